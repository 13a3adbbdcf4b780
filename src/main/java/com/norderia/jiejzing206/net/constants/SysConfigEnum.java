/*
 * Config keys; CacheUtils stores each under "config_" plus its name.
 */
package com.norderia.jiejzing206.net.constants;

public enum SysConfigEnum {
    MAPVR_STREETVIEW_SERVER
}
