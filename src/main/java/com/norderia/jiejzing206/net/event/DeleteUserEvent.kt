/*
 * Account-deletion outcome: success flag plus server message, null when unreachable.
 */
package com.norderia.jiejzing206.net.event

class DeleteUserEvent(val isSuccess: Boolean, val msg: String?)
