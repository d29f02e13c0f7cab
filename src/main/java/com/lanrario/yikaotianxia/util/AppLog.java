/*
 * Writes error-level log lines under a fixed tag, but only while isDebug is true, and its static
 * default is false.
 */
package com.lanrario.yikaotianxia.util;

import android.util.Log;

public class AppLog {

    private static boolean isDebug;

    public static void e(String msg) {
        if (isDebug) {
            Log.e("-------------", msg);
        }
    }
}
