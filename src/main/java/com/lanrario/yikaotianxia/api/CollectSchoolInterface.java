/*
 * Retrofit POST to api/ykSchoolCollection/add; id goes out as userId with schoolId, matching the
 * parameters of the remove call.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 收藏院校
 */
public interface CollectSchoolInterface {
    @POST("api/ykSchoolCollection/add")
    Call<BasicBean> postData(@Query("userId") int id, @Query("schoolId") int schoolId);
}
