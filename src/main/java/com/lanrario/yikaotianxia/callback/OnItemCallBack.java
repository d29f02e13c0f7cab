package com.lanrario.yikaotianxia.callback;

/**
 * Result of the question dialog: the id it was opened for, the title, the text and the uploaded files, or cancel.
 */
public interface OnItemCallBack {

    void onConfirm(int id, String title, String message, String images);

    void onCancel();
}
