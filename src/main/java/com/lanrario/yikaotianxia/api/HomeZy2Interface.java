/*
 * Retrofit POST to the professional list with a query map, parsed into ZyBean; identical to
 * HomeZy3Interface.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.zy.ZyBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HomeZy2Interface {

    @POST("api/ykProfessional/list")
    Call<ZyBean> postData(@QueryMap Map<String,String> map);
}
