// Stand-in for the WeChat part of the pay SDK (com.tsy.sdk.pay.weixin). There is no WeChat app
// here: doPay() always answers "not paid" with error code 1 (WeChat missing or too old).
package com.tsy.sdk.pay.weixin;

import android.content.Context;

public class WXPay {
    public static final int NO_OR_LOW_WX = 1;

    private static WXPay instance;

    public static void init(Context context, String wxAppId) {
        if (instance == null) instance = new WXPay();
    }

    public static WXPay getInstance() {
        return instance;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        if (callback != null) callback.onError(NO_OR_LOW_WX);
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
