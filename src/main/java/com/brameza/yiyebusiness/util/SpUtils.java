package com.brameza.yiyebusiness.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.brameza.yiyebusiness.app.App;

/**
 * One SharedPreferences file of the application. Values keep their type: get returns the stored
 * type, chosen by the type of the default passed in.
 */
public class SpUtils {

    private static final String FILE_NAME = "yiyebusiness_sp";

    private static SharedPreferences getSp() {
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores an Integer, Boolean, Long or Float under its own type and anything else as a String
     * (its toString text); null removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * Reads the value with the type of defaultValue (Integer, Boolean, Long, Float, otherwise
     * String) and returns defaultValue when the key is absent.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = getSp();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static String getString(String key, String defaultValue) {
        return getSp().getString(key, defaultValue);
    }
}
