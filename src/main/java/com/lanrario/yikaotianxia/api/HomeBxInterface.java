/*
 * Same tuijian goods endpoint as HomeBooksInterface, but the reply is parsed into BxBean; map
 * entries become query parameters.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.bx.BxBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HomeBxInterface {

    @POST("api/ykGoods/tuijian")
    Call<BxBean> postData(@QueryMap Map<String, String> map);
}
