/*
 * Retrofit POST to api/ykUserVideo/add with userId, videoId, courseId and time in the query
 * string; the last three are strings, so null ones are omitted.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 添加学习时间
 */
public interface AddLearnTimeInterface {

    @POST("api/ykUserVideo/add")
    Call<BasicBean> postData(@Query("userId") int id, @Query("videoId") String videoId, @Query("courseId") String courseId, @Query("time") String time);
}
