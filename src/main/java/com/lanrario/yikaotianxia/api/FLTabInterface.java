/*
 * Retrofit POST to the professional list endpoint; every map entry becomes a URL query parameter,
 * parsed into FlTabBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.fl.FlTabBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface FLTabInterface {

    @POST("api/ykProfessional/list")
    Call<FlTabBean>postData(@QueryMap Map<String, String> map);
}
