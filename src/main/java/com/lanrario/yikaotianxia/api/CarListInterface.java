/*
 * Retrofit POST to api/ykUser/myCart; the int argument num is sent under the query name id.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.shop.NewCarBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 购物车商品列表
 */
public interface CarListInterface {
    @POST("api/ykUser/myCart")
    Call<NewCarBean> postData(@Query("id") int num);
}
