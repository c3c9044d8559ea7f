/*
 * Sends messages to logcat under one fixed tag at debug, info or error level. String.valueOf turns
 * a null message into the text "null" instead of throwing.
 */
package com.brameza.yiyebusiness.util;

import android.util.Log;

/**
 * Logcat output under one tag.
 */
public class LogUtils {

    private static final String TAG = "yiyebusiness";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
