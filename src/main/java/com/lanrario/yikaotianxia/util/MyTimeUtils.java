package com.lanrario.yikaotianxia.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyTimeUtils {

    /**
     * The current time as yyyy-MM-dd HH:mm:ss.
     */
    public static String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * Shows a server time as its date (yyyy-MM-dd): a number is read as milliseconds, a date-time
     * text keeps its first ten characters, anything else is returned unchanged.
     */
    public static String format(String time) {
        if (!time.isEmpty() && TextUtils.isDigitsOnly(time)) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(time)));
        }
        return time.length() > 10 ? time.substring(0, 10) : time;
    }
}
