package com.lanrario.yikaotianxia.callback;

/**
 * Choice of the picker dialog, or cancel.
 */
public interface OnItemStringCallBack {

    void onConfirm(int which);

    void onCancel();
}
