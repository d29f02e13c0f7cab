package com.lanrario.yikaotianxia.dialog;

/**
 * The activation-code dialog for classes: type 0 closes, any other activates the entered code.
 */
public class ActiveClassCenterDialog extends ActiveCenterDialog {

    public interface OnItemClick extends ActiveCenterDialog.OnItemClick {
    }

    public ActiveClassCenterDialog() {
        title = "激活课程";
    }
}
