/*
 * Retrofit POST to api/ykCart/add; the quantity argument num is sent under the query name booknum,
 * next to userId and goodsId.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 加入购物车
 */
public interface AddCarInterface {
    @POST("api/ykCart/add")
    Call<BasicBean> postData(@Query("userId") int userId, @Query("goodsId") int goodsId,
                             @Query("booknum") int num);
}
