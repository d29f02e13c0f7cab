/*
 * Displays five tappable share entries in a bottom sheet and forwards each tap to the matching
 * OnShareListener method. Clicks arrive through the binding in onClick, which maps the view id to
 * a callback. onStart then docks the window to the bottom at full width.
 */
package com.lanrario.yikaotianxia.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrario.yikaotianxia.R;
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
        // A null parent means the layout root's size is ignored; onStart sets the window size
        // instead.
        View view = inflater.inflate(R.layout.dialog_share_bottom, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.share_qq_tv, R.id.share_chat_tv, R.id.share_friend_tv, R.id.share_weibo_tv, R.id.share_cancel_tv})
    public void onClick(View view) {
        // Without a listener every tap, cancel included, is ignored and the sheet stays up.
        if (listener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.share_qq_tv:
                listener.shareQQ();
                break;
            case R.id.share_chat_tv:
                listener.shareChat();
                break;
            case R.id.share_friend_tv:
                listener.shareChatFriend();
                break;
            case R.id.share_weibo_tv:
                listener.shareWeiBo();
                break;
            case R.id.share_cancel_tv:
                listener.cancel();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; full width with wrapped height
        // keeps the sheet along the bottom edge.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
