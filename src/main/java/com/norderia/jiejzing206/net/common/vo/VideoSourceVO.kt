/*
 * One live video source; the JSON key vip fills isVip.
 */
package com.norderia.jiejzing206.net.common.vo

import com.google.gson.annotations.SerializedName

class VideoSourceVO(
    var name: String? = null,
    var url: String? = null,
    @field:SerializedName("vip") var isVip: Boolean = false
)
