/*
 * A searched place that round-trips through org.json objects under the keys name, address,
 * latitude and longitude.
 */
package com.norderia.jiejzing206.entity

import org.json.JSONObject

/**
 * A searched place; equal when name, address and position are the same.
 */
data class PoiBean(
    var name: String = "",
    var address: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) {

    fun toJSON(): JSONObject = JSONObject().put("name", name).put("address", address)
        .put("latitude", latitude).put("longitude", longitude)

    fun fromJSON(json: JSONObject) {
        name = json.optString("name")
        address = json.optString("address")
        // optDouble yields NaN when the key is missing or not a number.
        latitude = json.optDouble("latitude")
        longitude = json.optDouble("longitude")
    }
}
