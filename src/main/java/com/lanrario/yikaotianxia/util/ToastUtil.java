package com.lanrario.yikaotianxia.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Typed toasts. The text ones all show the app's own toast (MyToastUtil); only the one with an
 * icon builds its own view, with the icon above the text.
 */
public class ToastUtil {

    public static void showError(Context context, String msg) {
        MyToastUtil.showShort(msg);
    }

    public static void showSuccess(Context context, String msg) {
        MyToastUtil.showShort(msg);
    }

    public static void showNormal(Context context, String msg) {
        MyToastUtil.showShort(msg);
    }

    public static void showWarning(Context context, String msg) {
        MyToastUtil.showShort(msg);
    }

    public static void showNormalToastWithIcon(Context context, String msg, int icon) {
        TextView text = new TextView(context);
        text.setText(msg);
        text.setGravity(Gravity.CENTER);
        text.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        text.setCompoundDrawablePadding(SizeUtils.dp2px(8));
        text.setPadding(SizeUtils.dp2px(24), SizeUtils.dp2px(16), SizeUtils.dp2px(24), SizeUtils.dp2px(16));
        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
