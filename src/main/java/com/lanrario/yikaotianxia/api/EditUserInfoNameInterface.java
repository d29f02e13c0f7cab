/*
 * Retrofit POST that sends the user id and new username as URL query parameters, parsed into
 * BasicBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EditUserInfoNameInterface {

    @POST("api/ykUser/edit")
    Call<BasicBean> postData(@Query("id") int id,
                             @Query("username") String username);
}
