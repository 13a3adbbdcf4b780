/*
 * Carries a single payment-result success flag, read through isSuccess.
 */
package com.norderia.jiejzing206.net.event

class PayResultEvent(val isSuccess: Boolean)
