/*
 * Declares an empty class; instances hold no state and compare only by identity.
 */
package com.norderia.jiejzing206.entity

class HomeSetEvent
