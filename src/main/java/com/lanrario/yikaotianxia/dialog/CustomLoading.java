package com.lanrario.yikaotianxia.dialog;

import android.content.Context;

import com.lanrario.yikaotianxia.view.PostUpDialog;

/**
 * The loading box of the base screens: the upload box with "加载中...", closed by back but not by a
 * touch outside.
 */
public class CustomLoading extends PostUpDialog {

    public CustomLoading(Context context) {
        super(context, "加载中...");
        setCanceledOnTouchOutside(false);
    }
}
