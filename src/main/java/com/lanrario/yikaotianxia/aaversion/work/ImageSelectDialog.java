/*
 * Shows a bottom-anchored, full-width dialog with three choices (video, picture or cancel) and
 * passes the choice to the callback given through setCallBack. onCreateView inflates the layout
 * and binds it with ButterKnife, which wires the three taps to onClick. onClick maps video to
 * onConfirm(1), picture to onConfirm(2) and cancel to onCancel(). It does not dismiss the dialog
 * itself, and taps are ignored while no callback is set. onStart styles the window once the
 * dialog's window exists.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.callback.OnItemStringCallBack;

public class ImageSelectDialog extends DialogFragment {

    OnItemStringCallBack callBack;

    public void setCallBack(OnItemStringCallBack callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflating with a null root drops the root's layout_ size params, so the width comes from
        // onStart instead.
        View inflate = inflater.inflate(R.layout.dialog_item_image_or_video, null);
        // The bind attaches listeners that route taps on tv_video, tv_picture and tv_cancel to
        // onClick.
        ButterKnife.bind(this,inflate);

        return inflate;
    }

    @OnClick({R.id.tv_video,R.id.tv_picture,R.id.tv_cancel})
    public void onClick(View view) {

        // The codes 1 for video and 2 for picture are what callers must test in onConfirm.
        switch (view.getId()) {
            case R.id.tv_video:
                if (null != callBack) {
                    callBack.onConfirm(1);
                }

                break;
            case R.id.tv_picture:
                if (null != callBack) {
                    callBack.onConfirm(2);
                }
                break;

            case R.id.tv_cancel:
                if (null != callBack) {
                    callBack.onCancel();
                }
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied here rather than in onCreateView because the dialog's window
        // is only set up once the fragment starts.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 设置弹出的动画效果，可以自己去定义，也可以使用默认的
        window.setWindowAnimations(R.style.sound_bottom_dialog);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // 设置窗口宽度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Stretches the window to the screen's full pixel width. Height is left as the layout
        // gives it.
        params.width = dm.widthPixels;
        window.setAttributes(params);
    }
}
