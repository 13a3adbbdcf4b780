/*
 * Declares a member-less class whose instances carry no data, so only their type distinguishes
 * them.
 */
package com.norderia.jiejzing206.entity

class DismissDialogEventBus
