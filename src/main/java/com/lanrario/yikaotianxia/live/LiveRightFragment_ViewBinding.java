/*
 * Binds LiveRightFragment's chat list, input box and send button from the inflated layout, and
 * wires the button to onClick through a listener that drops rapid repeat taps. unbind releases all
 * of them and may be called only once.
 */
package com.lanrario.yikaotianxia.live;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class LiveRightFragment_ViewBinding implements Unbinder {
    private LiveRightFragment target;

    private View sendTvView;

    public LiveRightFragment_ViewBinding(final LiveRightFragment target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.chat_rv, "field 'mRv'", RecyclerView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        // The send view is kept so unbind can detach its click listener later.
        view = Utils.findRequiredView(source, R.id.send_tv, "method 'onClick'");
        sendTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        LiveRightFragment target = this.target;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.etInput = null;

        sendTvView.setOnClickListener(null);
        sendTvView = null;
    }
}
