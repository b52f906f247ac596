/*
 * Sends debug messages to the Android log under one fixed tag, writing a null message as the text
 * "null".
 */
package com.galtatix.module_lib.utils;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public final class LogUtils {
    private static final String TAG = "StarDream";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
