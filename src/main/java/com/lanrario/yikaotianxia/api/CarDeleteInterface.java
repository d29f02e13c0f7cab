/*
 * Retrofit POST to api/ykCart/remove passing one int under the query name ids.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 从购物车删除
 */
public interface CarDeleteInterface {
   @POST("api/ykCart/remove")
    Call<BasicBean> postData(@Query("ids") int ids);
}
