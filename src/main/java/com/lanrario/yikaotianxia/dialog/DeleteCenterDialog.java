/*
 * Builds a two-button alert with a fixed message, whose buttons forward to an
 * OnClickDialogInterface set by the owner.
 */
package com.lanrario.yikaotianxia.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks to confirm a delete; the owner closes it from the callback.
 */
public class DeleteCenterDialog extends DialogFragment {

    private static final String MESSAGE = "确定删除该记录吗？";
    private OnClickDialogInterface dialogInterface;

    public void setDialogInterface(OnClickDialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The builder gets null listeners only so that both buttons are created; the real handlers
        // are added later.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(MESSAGE)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        // The buttons only report; the dialog stays until the owner dismisses it.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // getButton is called in onShow, once the buttons exist; listeners set directly on
                // the buttons replace the alert's own click handling, which would otherwise
                // dismiss it.
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                    if (dialogInterface != null) dialogInterface.onCancel();
                });
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                    // onSure always receives the same fixed message; with no listener set, both
                    // buttons do nothing and the dialog closes only when cancelled.
                    if (dialogInterface != null) dialogInterface.onSure(MESSAGE);
                });
            }
        });
        return dialog;
    }
}
