package com.lanrario.yikaotianxia.util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands a 2xx body to onSuccess and every other outcome to onFail.
 */
public abstract class MyHttpCallBack<T> implements Callback<T> {

    public enum Error {
        /** The call failed before an answer arrived (no network, timeout, unreadable body). */
        Internet,
        /** The server answered with a non-2xx code. */
        Server
    }

    public abstract void onSuccess(Call<T> call, Object result);

    public abstract void onFail(Call<T> call, Error error, String msg);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response.body());
        } else {
            onFail(call, Error.Server, response.code() + " " + response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFail(call, Error.Internet, t.getMessage());
    }
}
