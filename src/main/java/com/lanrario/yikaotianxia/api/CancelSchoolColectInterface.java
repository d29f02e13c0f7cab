/*
 * Retrofit POST to api/ykSchoolCollection/remove; the argument id is sent as userId, alongside
 * schoolId, in the query string.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 取消收藏院校
 */
public interface CancelSchoolColectInterface {
    @POST("api/ykSchoolCollection/remove")
    Call<BasicBean> postData(@Query("userId") int id, @Query("schoolId") int schoolId);
}
