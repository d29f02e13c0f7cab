package com.tencent.trtc;

import android.os.Bundle;

/**
 * Stand-in for the Tencent TRTC SDK event listener. The stand-in cloud reports entering a room;
 * with no other users and no video the remaining events do not occur.
 */
public abstract class TRTCCloudListener {
    public void onEnterRoom(long result) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }
}
