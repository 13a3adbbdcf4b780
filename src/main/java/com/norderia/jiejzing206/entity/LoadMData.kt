package com.norderia.jiejzing206.entity

/**
 * The bundled map list (assets/chinaMap.txt): groups of sub groups of maps.
 */
class LoadMData(var groupList: List<MapGroup> = emptyList())
