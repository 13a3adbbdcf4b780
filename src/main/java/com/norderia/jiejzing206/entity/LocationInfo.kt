package com.norderia.jiejzing206.entity

/**
 * The last known position; address and city stay null until a geocoder names them.
 */
class LocationInfo(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: String? = null,
    var city: String? = null
)
