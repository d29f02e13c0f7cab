/*
 * Callback for a task that reports progress, then ends with a typed result or an error.
 */
package com.lanrario.yikaotianxia.live.call;

public interface TICProgressCallback<T> {
    //进度条
    void onPrgress(int progress);

    //回调成功
    void onSuccess(T data);

    //回调失败
    void onError(String module, int code, String desc);
}
