package com.tencent.imsdk;

import java.util.List;

/**
 * Stand-in for the Tencent IM SDK listener of incoming messages.
 */
public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
