package com.lanrario.yikaotianxia.constant;

/**
 * The signature the IM/TRTC login takes for a user. A real one is signed with the cloud account's
 * secret key, which this app does not hold, so no signature is made: this returns a placeholder
 * that names the user. The in-process IM accepts any non-empty signature.
 */
public class GenerateTestUserSig {
    public static String genTestUserSig(String userId) {
        return "unsigned:" + userId;
    }
}
