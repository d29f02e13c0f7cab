package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK user profile: id, nickname and avatar URL, kept per user in this
 * process.
 */
public class TIMUserProfile {
    private final String identifier;
    String nickName = "";
    String faceUrl = "";

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
