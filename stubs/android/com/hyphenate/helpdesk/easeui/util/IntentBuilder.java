// Stand-in for the chat SDK's IntentBuilder (com.hyphenate.helpdesk.easeui.util). There is no chat
// screen here: build() gives an Intent that only carries the service number and title as extras.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

public class IntentBuilder {
    private final Intent intent = new Intent();

    public IntentBuilder(Context context) {
    }

    public IntentBuilder setServiceIMNumber(String number) {
        intent.putExtra("im_number", number);
        return this;
    }

    public IntentBuilder setTitleName(String title) {
        intent.putExtra("title_name", title);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
