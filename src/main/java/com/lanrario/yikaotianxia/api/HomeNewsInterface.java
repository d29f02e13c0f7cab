/*
 * Retrofit POST to the information list with map entries as query parameters, parsed into
 * ToutiaosBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.news.ToutiaosBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HomeNewsInterface {

    @POST("api/ykInformation/list")
    Call<ToutiaosBean>postData(@QueryMap Map<String,String> map);
}
