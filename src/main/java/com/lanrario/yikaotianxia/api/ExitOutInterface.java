/*
 * Retrofit POST to the exit endpoint for a user id, sent as a query parameter.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ExitOutInterface {

    @POST("api/ykUser/exit")
    Call<BasicBean>postData(@Query("id")int id);
}
