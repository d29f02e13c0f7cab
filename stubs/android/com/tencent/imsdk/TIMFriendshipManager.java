/*
 * Profile edits only change the in-process TIMUserProfile and succeed at once; nothing reaches the
 * IM cloud.
 */
package com.tencent.imsdk;

import java.util.HashMap;

/**
 * Stand-in for the Tencent IM SDK friendship manager: sets the logged-in user's own profile.
 */
public class TIMFriendshipManager {
    public static final String TIM_PROFILE_TYPE_KEY_NICK = "Tag_Profile_IM_Nick";
    public static final String TIM_PROFILE_TYPE_KEY_FACEURL = "Tag_Profile_IM_Image";
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack cb) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            cb.onError(6014, "not logged in");
            return;
        }
        TIMUserProfile profile = TIMManager.getInstance().profileOf(user);
        if (profileMap.containsKey(TIM_PROFILE_TYPE_KEY_NICK)) {
            profile.nickName = String.valueOf(profileMap.get(TIM_PROFILE_TYPE_KEY_NICK));
        }
        if (profileMap.containsKey(TIM_PROFILE_TYPE_KEY_FACEURL)) {
            profile.faceUrl = String.valueOf(profileMap.get(TIM_PROFILE_TYPE_KEY_FACEURL));
        }
        cb.onSuccess();
    }
}
