package com.lanrario.yikaotianxia.util;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class DialogUtil {
    /**
     * Holds only the latest loading popup. A new show dismisses the earlier popup before
     * replacing the reference.
     */
    public static BasePopupView basePopupView = null;

    public static void showLoading(Context context, String title) {
        if(basePopupView!=null) basePopupView.dismiss();
        basePopupView= new XPopup.Builder(context).asLoading(title).show();
    }

    public static void hindLoading() {
       if(basePopupView!=null){
           basePopupView.dismiss();
       }

    }

    /**
     * This is false when no popup was ever shown.
     */
    public static boolean isShowing() {
        return basePopupView != null && basePopupView.isShow();
    }
}
