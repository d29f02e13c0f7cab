package com.lanrario.yikaotianxia.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.lanrario.yikaotianxia.callback.OnShareListener;

/**
 * Bottom sheet with the share targets. Each button only reports to the listener; the owner
 * dismisses the sheet.
 */
public class ShareBottomDialog extends DialogFragment {

    private OnShareListener listener;

    public void setListener(OnShareListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout targets = new LinearLayout(getContext());
        targets.addView(item("QQ", 0), new LinearLayout.LayoutParams(0, SizeUtils.dp2px(80), 1));
        targets.addView(item("微信", 1), new LinearLayout.LayoutParams(0, SizeUtils.dp2px(80), 1));
        targets.addView(item("朋友圈", 2), new LinearLayout.LayoutParams(0, SizeUtils.dp2px(80), 1));
        targets.addView(item("微博", 3), new LinearLayout.LayoutParams(0, SizeUtils.dp2px(80), 1));
        root.addView(targets);
        root.addView(item("取消", 4), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50)));
        return root;
    }

    private TextView item(String text, final int which) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                switch (which) {
                    case 0:
                        listener.shareQQ();
                        break;
                    case 1:
                        listener.shareChat();
                        break;
                    case 2:
                        listener.shareChatFriend();
                        break;
                    case 3:
                        listener.shareWeiBo();
                        break;
                    default:
                        listener.cancel();
                        break;
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
