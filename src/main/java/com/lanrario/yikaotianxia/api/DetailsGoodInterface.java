/*
 * Retrofit POST to api/ykGoods/info with the item id as the only query parameter, parsed as
 * GoodDetailsBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.bx.GoodDetailsBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 商品详情
 */
public interface DetailsGoodInterface {
    @POST("api/ykGoods/info")
    Call<GoodDetailsBean> postData(@Query("id") int id);
}
