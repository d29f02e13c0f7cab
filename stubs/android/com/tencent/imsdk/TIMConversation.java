package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK conversation. It belongs to the user logged in when it was
 * fetched; a group message is handed to the listeners of the group's other members in this
 * process.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final String self;

    TIMConversation(TIMConversationType type, String peer, String self) {
        this.type = type;
        this.peer = peer;
        this.self = self;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        if (!TIMGroupManager.getInstance().isMember(peer, self)) {
            callBack.onError(10007, "not a member of group " + peer);
            return;
        }
        msg.sender = self;
        msg.conversation = this;
        callBack.onSuccess(msg);
        TIMManager.getInstance().deliver(msg, peer);
    }
}
