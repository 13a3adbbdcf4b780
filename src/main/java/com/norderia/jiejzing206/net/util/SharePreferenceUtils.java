/*
 * Each call looks up the private jiejing_data file through the application instance. get picks the
 * typed getter from the default's class, and put picks the setter from the value's class, with
 * String as the fallback for both.
 */
package com.norderia.jiejzing206.net.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.norderia.jiejzing206.MyApplication;

/**
 * The app's key-value store. The default value's type decides which preference type is read, and
 * a value is written as its own type.
 */
public class SharePreferenceUtils {
    private static final String FILE_NAME = "jiejing_data";

    private static SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = preferences();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Any default outside the four boxed types is cast to String, and a key stored under
        // another type makes the typed getter throw ClassCastException.
        return sp.getString(key, (String) defaultValue);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            // Null removes the key, so the next get returns its default.
            editor.remove(key);
        } else {
            // Other objects are stored as toString text, e.g. a Double 1.5 becomes "1.5" and needs
            // a String default to read it back.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
