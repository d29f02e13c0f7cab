/*
 * Posted only after the IM server accepts a sent message; it carries the same four values as the
 * TxMessageEvent it came from.
 */
package com.lanrario.yikaotianxia.live;

public class TxMessageSendEvent {
    public TxMessageSendEvent(String userName, String message, String time, String userHeadUrl) {
        this.userName = userName;
        this.message = message;
        this.time = time;
        this.userHeadUrl = userHeadUrl;
    }

    public String userName;
    public String message;
    public String time;
    public String userHeadUrl;
}
