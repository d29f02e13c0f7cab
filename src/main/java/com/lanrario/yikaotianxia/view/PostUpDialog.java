/*
 * A plain Dialog that inflates its layout in onCreate and fills the message once ButterKnife has
 * bound tvMessage. The Builder collects the message and two cancel flags, and create applies the
 * flags to a new instance. The message goes through the constructor because the text view does not
 * exist until onCreate runs.
 */
package com.lanrario.yikaotianxia.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrario.yikaotianxia.R;

/**
 * A small dark box with a spinner and a message, shown while something is processed or uploaded.
 */
public class PostUpDialog extends Dialog {

    @BindView(R.id.post_up_tv)
    TextView tvMessage;

    private final String message;

    public PostUpDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_post_up);
        ButterKnife.bind(this);
        // With no message, the text view keeps the visibility the layout gives it.
        if (message != null) {
            tvMessage.setText(message);
            tvMessage.setVisibility(View.VISIBLE);
        }
        // A transparent window background and no dimming leave only the layout's own box visible,
        // without darkening the screen behind it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0f);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Both flags start as true, so unless told otherwise the built dialog can be dismissed
         * with back and by a touch outside it.
         */
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public PostUpDialog create() {
            PostUpDialog dialog = new PostUpDialog(context, message);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
