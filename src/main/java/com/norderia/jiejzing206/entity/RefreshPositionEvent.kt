package com.norderia.jiejzing206.entity

/**
 * Asks MyApplication to read the current location again.
 */
class RefreshPositionEvent
