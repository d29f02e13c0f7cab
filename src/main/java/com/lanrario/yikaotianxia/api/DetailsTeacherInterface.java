/*
 * Retrofit POST to api/ykAuthor/info with id as the only query parameter, parsed as
 * AboutInstructorBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.bx.AboutInstructorBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 老师详情
 */
public interface DetailsTeacherInterface {
    @POST("api/ykAuthor/info")
    Call<AboutInstructorBean> postData(@Query("id") int id);
}
