/*
 * Sends a form POST and reports back on the main thread. sendPostRequest builds the URL and form
 * body and enqueues the call on a shared client. Both OkHttp callbacks lead into deliver, which
 * posts the listener call to the main looper. The client and the handler are static and shared by
 * every request.
 */
package com.lanrario.yikaotianxia.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form POSTs with OkHttp; the listener is called on the main thread. When the system property
 * yk.api.url is set, its scheme, host and port replace those of the given URL (the path stays).
 */
public class OkHttp3Utils {

    /**
     * A single client for all calls lets OkHttp reuse its connection pool; a read that takes over
     * 25 s or a connect that takes over 30 s ends in onFailure.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(25, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void sendPostRequest(String url, Map<String, String> params, final ResultListener listener) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url before anything is sent.
        HttpUrl httpUrl = HttpUrl.get(url);
        String base = System.getProperty("yk.api.url");
        if (base != null) {
            HttpUrl baseUrl = HttpUrl.get(base);
            // Only the scheme, host and port change, and the path and query are kept; for example,
            // a url with path /api/ykGoods/list and a property of https on another host with port
            // 8443 gives https, that host, port 8443 and the same path. If the property has no
            // port, port() gives the scheme's default.
            httpUrl = httpUrl.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
        }
        FormBody.Builder body = new FormBody.Builder();
        // An empty map sends an empty form.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(httpUrl).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, null, listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String result = null;
                try {
                    if (response.isSuccessful()) {
                        // string() reads the whole body into memory; closing in finally releases
                        // the connection even when that read fails.
                        result = response.body().string();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    response.close();
                }
                deliver(call, result, listener);
            }
        });
    }

    /**
     * A null result (no answer, a non-2xx code or an unreadable body) goes to onFilure.
     */
    private static void deliver(final Call call, final String result, final ResultListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    listener.onFilure(call);
                } else {
                    listener.onSucess(call, result);
                }
            }
        });
    }
}
