/*
 * Shows a short custom toast near the bottom of the screen, built from the application context and
 * the toast_item_text layout. Each call cancels the previous toast first, so a new message
 * replaces the old one rather than queuing behind it.
 */
package com.lanrario.yikaotianxia.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.MyBaseApplication;

public class MyToastUtil {
    private static Toast toast;

    private static TextView toast_text;

    private static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }


    public MyToastUtil() {

    }

    public static void showShort(String message) {

        cancel();
        // cancel() has just set toast to null, so this branch runs on every call.
        if (toast == null) {
            View inflate = LayoutInflater.from(MyBaseApplication.getApplication()).inflate(R.layout.toast_item_text, null);
            toast = new Toast(MyBaseApplication.getApplication());
            toast_text = inflate.findViewById(R.id.toast_tv);
            toast_text.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
            // The toast sits 60dp above the bottom edge, converted to pixels.
            toast.setGravity(Gravity.BOTTOM, 0, SizeUtils.dp2px(60));
            toast.setView(inflate);
            toast.show();
        }

    }

}
