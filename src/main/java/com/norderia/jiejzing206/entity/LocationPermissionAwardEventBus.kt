/*
 * Declares a class with no properties or methods, so every instance is interchangeable except by
 * identity.
 */
package com.norderia.jiejzing206.entity

class LocationPermissionAwardEventBus
