// Stand-in for the chat SDK's result callback (com.hyphenate.helpdesk.callback).
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
