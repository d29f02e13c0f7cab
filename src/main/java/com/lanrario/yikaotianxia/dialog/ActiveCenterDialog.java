/*
 * Shows a titled code-entry dialog and reports the cancel or activate choice to a listener set by
 * the owner. The title field is applied when the view is created, so a subclass sets it in its
 * constructor. The window is styled in onStart, after the dialog exists.
 */
package com.lanrario.yikaotianxia.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.util.ToastUtil;

/**
 * Asks for an activation code. The click callback gets 0 for cancel, or 1 and the entered code;
 * the owner closes the dialog.
 */
public class ActiveCenterDialog extends DialogFragment {

    public interface OnItemClick {
        void onItemClick(int position, String code);
    }

    @BindView(R.id.active_title_tv)
    TextView tvTitle;
    @BindView(R.id.active_code_et)
    EditText etCode;

    /**
     * Protected so that subclasses can replace it before onCreateView reads it.
     */
    protected String title = "激活题库";
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root size is dropped; onStart sets the window
        // size instead.
        View view = inflater.inflate(R.layout.dialog_active_center, null);
        ButterKnife.bind(this, view);
        tvTitle.setText(title);
        return view;
    }

    @OnClick({R.id.active_cancel_btn, R.id.active_sure_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.active_cancel_btn:
                // With no listener set, neither button does anything and the dialog stays open.
                if (onItemClick != null) {
                    onItemClick.onItemClick(0, "");
                }
                break;
            case R.id.active_sure_btn:
                // Trimmed first, so a code made only of spaces counts as empty and gets the
                // warning; for example, " AB12 " is passed on as "AB12" with type 1.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showWarning(getContext(), "请输入激活码");
                } else if (onItemClick != null) {
                    onItemClick.onItemClick(1, code);
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background lets the layout's own background show; the width is
        // fixed at 300dp and the height follows the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(SizeUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
