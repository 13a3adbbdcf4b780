/*
 * Three-level map catalogue: groups hold sub groups, which hold map entries. Every field has a
 * default, so each class also gets a no-argument constructor.
 */
package com.norderia.jiejzing206.entity

class MapGroup(var name: String? = null, var subGroupList: List<MapSubGroup> = emptyList()) {

    class MapSubGroup(var name: String? = null, var mapList: List<MapListBean> = emptyList()) {

        class MapListBean(
            var name: String? = null,
            var image: String? = null,
            var groupName: String? = null,
            var parentId: String? = null,
            var parentGroupName: String? = null,
            var groupId: String? = null,
            var mapType: Int = 0
        )
    }
}
