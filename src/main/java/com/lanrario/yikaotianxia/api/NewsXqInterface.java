/*
 * Retrofit POST fetching one information entry by an id query parameter into
 * InformationDetailsBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.zx.InformationDetailsBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NewsXqInterface {

    @POST("api/ykInformation/info")
    Call<InformationDetailsBean>postData(@Query("id") int id);
}
