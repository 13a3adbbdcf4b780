/*
 * Posted on the event bus with a sign-in's success flag.
 */
package com.norderia.jiejzing206.net.event

class AutoLoginEvent(val isSuccess: Boolean)
