package com.lanrario.yikaotianxia.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Sharing. The QQ, WeChat and Weibo SDKs are not available, so every target hands the screen's
 * title to the system share chooser, where the user picks the app.
 */
public class ShareUtils {

    public static void QQShare(Activity activity) {
        share(activity, "QQ");
    }

    /**
     * timeline false shares to a WeChat chat, true to WeChat Moments.
     */
    public static void shareWeb(Activity activity, boolean timeline) {
        share(activity, timeline ? "朋友圈" : "微信");
    }

    public static void weiboShare(Activity activity) {
        share(activity, "微博");
    }

    private static void share(Activity activity, String target) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(activity.getTitle()));
        activity.startActivity(Intent.createChooser(intent, "分享到" + target));
    }
}
