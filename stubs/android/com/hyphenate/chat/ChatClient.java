// Stand-in for the customer-service chat SDK client (com.hyphenate.chat). The chat service can't
// be reached here: nobody is ever signed in, login and register answer a network error, and
// logout (there is no session to end) answers success.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    /** The SDK's code for "no network". */
    public static final int ERROR_NETWORK = 2;

    private static final ChatClient instance = new ChatClient();

    public static ChatClient getInstance() {
        return instance;
    }

    public boolean isLoggedInBefore() {
        return false;
    }

    public void login(String username, String password, Callback callback) {
        callback.onError(ERROR_NETWORK, "chat service unreachable");
    }

    public void register(String username, String password, Callback callback) {
        callback.onError(ERROR_NETWORK, "chat service unreachable");
    }

    public void logout(boolean unbindToken, Callback callback) {
        callback.onSuccess();
    }
}
