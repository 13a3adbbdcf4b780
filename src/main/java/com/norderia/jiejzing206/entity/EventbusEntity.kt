package com.norderia.jiejzing206.entity

/**
 * Asks the main screen to show the street tab on page tag - 1.
 */
class EventbusEntity(@JvmField var tag: Int)
