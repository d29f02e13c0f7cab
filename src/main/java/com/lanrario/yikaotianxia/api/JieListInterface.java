/*
 * Retrofit POST to the course selectBypId endpoint with one id query parameter, parsed into
 * JieListBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.aaversion.work.JieListBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface JieListInterface {

    @POST("api/ykCourse/selectBypId")
    Call<JieListBean> postData(@Query("id") int id);
}
