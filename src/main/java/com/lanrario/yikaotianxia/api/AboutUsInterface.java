/*
 * Retrofit declaration of a parameterless POST to api/ykAboutme/info, parsed as AboutUsBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.about.AboutUsBean;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * 关于页面信息
 */
public interface AboutUsInterface {
    @POST("api/ykAboutme/info")
    Call<AboutUsBean> postData();
}
