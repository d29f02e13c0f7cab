/*
 * Supplies one lazily built Retrofit and OkHttp client pair, kept in static fields, from which
 * service interfaces are created. getApiClass calls getRetrofit, which on first use calls
 * getOkHttpClient, and later calls reuse both cached objects. Every request passes through an
 * interceptor that reads the stored yk_userId and adds device and user headers only when that id
 * is positive.
 */
package com.lanrario.yikaotianxia.api;

import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyLoginHttpUtil {

    private static OkHttpClient mOkHttpClient;
    private static Retrofit mRetrofit;

    /**
     * Builds the client on the first call with a 25 second read timeout, a 30 second connect
     * timeout and the header interceptor, then returns the cached one.
     */
    static OkHttpClient getOkHttpClient() {
        if (null == mOkHttpClient) {
            // Adds device and user headers once a user id has been stored
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Read on each request rather than once, so storing or clearing the id takes
                    // effect on the next call without rebuilding the client; zero or below takes
                    // the else branch.
                    int userToken = SPUtils.getInstance().getInt("yk_userId");
                    Request request = chain.request();
                    if (userToken > 0) {
                        // For a stored id of 42 the request gets userId 42 plus the Android ID as
                        // deviceNumber; header() replaces any same-named header already on the
                        // request.
                        Request request1 = request.newBuilder()
                                .header("Content-Type", "application/x-www-form-urlencoded")
                                .header("DEVICE-USER-AGENT", "android")
                                .header("deviceNumber", DeviceUtils.getAndroidID())
                                .header("userId", SPUtils.getInstance().getInt("yk_userId", 0) + "")
                                .build();
                        Log.e("han","用户ID 头部");
                        return chain.proceed(request1);
                    } else {
                        Request request1 = request.newBuilder()
                                .header("Content-Type", "application/x-www-form-urlencoded")
                                .build();
                        Log.e("han","没有用户登录ID 头部");
                        return chain.proceed(request1);
                    }
                }
            };
            OkHttpClient.Builder builders = new OkHttpClient.Builder();
            builders.readTimeout(25, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(interceptor);
            mOkHttpClient = builders.build();
        }
        return mOkHttpClient;
    }

    /**
     * Built once with the base URL (the system property yk.api.url if set), the header client and
     * Gson, and later calls return the same instance.
     */
    public static Retrofit getRetrofit() {
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("yk.api.url", "https://www.api-service.example/YK/"))
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return mRetrofit;
    }

    /**
     * Each call makes a new service proxy, but all of them share the one Retrofit and client.
     */
    public static <T> T getApiClass(Class<T> clz) {
        return getRetrofit().create(clz);
    }
}
