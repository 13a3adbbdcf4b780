/*
 * Feature names checked against the cached login's feature list.
 */
package com.norderia.jiejzing206.net.constants;

public enum FeatureEnum {
    MAP_VR
}
