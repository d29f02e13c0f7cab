/*
 * Thin static wrappers over android.util.Log, one per log level. Each passes the tag and message
 * through unchanged.
 */
package com.lanrario.yikaotianxia.push;

import android.util.Log;

public class Logger {
    // 日志开关
    private static final boolean LOG_ENABLE = true;

    /**
     * Every method checks LOG_ENABLE first. Because it is a compile-time constant, setting it to
     * false turns all five methods into immediate returns.
     */
    public static void i(String TAG, String info) { // 信息日志
        if (!LOG_ENABLE) {
            return;
        }
        Log.i(TAG, info);
    }

    public static void v(String TAG, String info) { // 详尽日志
        if (!LOG_ENABLE) {
            return;
        }
        Log.v(TAG, info);
    }

    public static void d(String TAG, String info) { // 调试日志
        if (!LOG_ENABLE) {
            return;
        }
        Log.d(TAG, info);
    }

    public static void w(String TAG, String info) { // 警告日志
        if (!LOG_ENABLE) {
            return;
        }
        Log.w(TAG, info);
    }

    public static void e(String TAG, String info) { // 错误日志
        if (!LOG_ENABLE) {
            return;
        }
        Log.e(TAG, info);
    }
}
