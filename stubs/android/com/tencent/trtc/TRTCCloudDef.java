package com.tencent.trtc;

/**
 * Stand-in for the Tencent TRTC SDK constants and room parameters.
 */
public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;
    public static final int TRTC_APP_SCENE_LIVE = 1;
    public static final int TRTCRoleAudience = 21;
    public static final int TRTCVideoFillMode_Fill = 0;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public int role;
    }
}
