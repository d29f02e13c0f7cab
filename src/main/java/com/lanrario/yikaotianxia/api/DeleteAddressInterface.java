/*
 * Retrofit POST to api/ykUserAddr/remove passing a single int under the query name ids.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 删除地址
 */
public interface DeleteAddressInterface {
    @POST("api/ykUserAddr/remove")
    Call<BasicBean> postData(@Query("ids")int ids);
}
