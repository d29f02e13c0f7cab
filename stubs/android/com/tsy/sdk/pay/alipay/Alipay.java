// Stand-in for the Alipay part of the pay SDK (com.tsy.sdk.pay.alipay). No payment service is
// reachable here: doPay() always answers "not paid" with error code 3 (connection error).
package com.tsy.sdk.pay.alipay;

import android.content.Context;

public class Alipay {
    public static final int ERROR_NETWORK = 3;

    private final AlipayResultCallBack callback;

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        this.callback = callback;
    }

    public void doPay() {
        if (callback != null) callback.onError(ERROR_NETWORK);
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
