package com.lanrario.yikaotianxia.callback;

/**
 * Buttons of the share dialog.
 */
public interface OnShareListener {

    void shareQQ();

    void shareChat();

    void shareChatFriend();

    void shareWeiBo();

    void cancel();
}
