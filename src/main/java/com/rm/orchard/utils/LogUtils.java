/*
 * Sends error, debug and verbose messages to Logcat under the single tag orchard.
 */
package com.rm.orchard.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {
    private static final String TAG = "orchard";

    public static void e(String msg) {
        // String.valueOf logs a null msg as the text "null".
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }
}
