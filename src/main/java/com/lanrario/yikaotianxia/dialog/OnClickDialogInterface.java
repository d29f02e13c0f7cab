package com.lanrario.yikaotianxia.dialog;

/**
 * Buttons of a confirm dialog: onSure gets the confirmed message.
 */
public interface OnClickDialogInterface {

    void onSure(String msg);

    void onCancel();
}
