/*
 * Shares one Gson instance for all JSON conversion. The Class overload serves plain classes, and
 * the Type overload serves generic lists built with TypeToken.
 */
package com.norderia.jiejzing206.net.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
