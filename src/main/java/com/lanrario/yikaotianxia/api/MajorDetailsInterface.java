/*
 * Retrofit POST fetching one professional's info by an id query parameter into MajorDetailsBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.zy.MajorDetailsBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MajorDetailsInterface {

    @POST("api/ykProfessional/info")
    Call<MajorDetailsBean> postData(@Query("id")int id);
}
