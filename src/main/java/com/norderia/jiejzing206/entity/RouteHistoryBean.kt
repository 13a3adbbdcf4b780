package com.norderia.jiejzing206.entity

import org.json.JSONObject

/**
 * A searched route; equal when both ends are the same, so a repeat moves to the front.
 */
data class RouteHistoryBean(var startName: String = "", var endName: String = "") {

    fun toJSON(): JSONObject = JSONObject().put("startName", startName).put("endName", endName)

    fun fromJSON(json: JSONObject) {
        startName = json.optString("startName")
        endName = json.optString("endName")
    }
}
