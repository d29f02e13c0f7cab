/*
 * Retrofit POST to api/ykCourseCode/add; the Java parameter book is sent under the query name
 * code, beside userId.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 激活题库的接口
 */
public interface ActiveTopicClassInterface {
    @POST("api/ykCourseCode/add")
    Call<BasicBean> postData(@Query("userId")int userId, @Query("code")String book);
}
