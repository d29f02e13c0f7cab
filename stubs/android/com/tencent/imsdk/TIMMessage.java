package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK message: a list of elements, stamped with sender and
 * conversation when sent.
 */
public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    String sender;
    TIMConversation conversation;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public String getSender() {
        return sender;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /**
     * The sender's profile as it is now (nickname and avatar set with modifySelfProfile).
     */
    public TIMUserProfile getSenderProfile() {
        return TIMManager.getInstance().profileOf(sender);
    }
}
