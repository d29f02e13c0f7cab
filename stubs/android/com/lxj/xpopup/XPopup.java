// Stand-in for the XPopup library (com.lxj.xpopup): only the loading popup, built as a small Dialog.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A popup with a spinner and the given title; shown by BasePopupView.show().
         */
        public BasePopupView asLoading(String title) {
            return new BasePopupView(context, title);
        }
    }
}
