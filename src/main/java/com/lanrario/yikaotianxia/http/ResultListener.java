/*
 * Callback pair for an OkHttp call: one method receives the result as a String, the other is told
 * of failure with no cause.
 */
package com.lanrario.yikaotianxia.http;

import okhttp3.Call;

public interface ResultListener {

    void onSucess(Call call, String result);

    void onFilure(Call call);
}
