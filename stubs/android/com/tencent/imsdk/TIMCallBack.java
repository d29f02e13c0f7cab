package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk) callback without a result. The SDK's native
 * library does not load on the JVM, so this package keeps its state inside the process.
 */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
