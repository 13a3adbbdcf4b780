/*
 * Pairs a non-null name with an integer number; both stay reassignable, and as a plain class
 * instances compare by identity.
 */
package com.norderia.jiejzing206.entity

class SatelliteTypeInfo(
    var name: String, //卫星名称

    var constellationNo: Int // 星座编号
)
