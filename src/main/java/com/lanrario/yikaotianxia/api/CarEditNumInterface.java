/*
 * Retrofit POST to api/ykCart/edit sending id and the new quantity num as the booknum query
 * parameter.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 购物车修改商品数量
 */
public interface CarEditNumInterface {
    @POST("api/ykCart/edit")
    Call<BasicBean> postData(@Query("id") int id, @Query("booknum") int num);
}
