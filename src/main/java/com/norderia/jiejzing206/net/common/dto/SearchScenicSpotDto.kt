package com.norderia.jiejzing206.net.common.dto

/**
 * A scenic-spot query; international and countryId filter only when set.
 */
class SearchScenicSpotDto(
    var userUpload: Boolean = false,
    var keyword: String = "",
    var tag: String? = null,
    var international: Boolean? = null,
    var countryId: Long? = null,
    var pageIndex: Int = 0
)
