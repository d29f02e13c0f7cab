/*
 * Retrofit POST to the video jieinfo endpoint; map entries become query parameters and the reply
 * parses into BasicBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface JieVideoInterface {

    @POST("api/ykVideo/jieinfo")
    Call<BasicBean> postData(@QueryMap Map<String, String> map);
}
