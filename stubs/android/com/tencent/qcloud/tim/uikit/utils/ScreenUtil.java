package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;

/**
 * Stand-in for the Tencent IM UI kit screen helper.
 */
public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
