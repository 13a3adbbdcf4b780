/*
 * Carries a single payment success flag, read through isSucceed.
 */
package com.norderia.jiejzing206.net.event

class PayEvent(val isSucceed: Boolean)
