/*
 * Incoming group text, posted by NewLivingPlayActivity with the local receive time formatted as
 * HH:mm.
 */
package com.lanrario.yikaotianxia.live;

public class TxMessageGetEvent {

    public TxMessageGetEvent(String userName, String message, String time, String userHeadUrl) {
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
