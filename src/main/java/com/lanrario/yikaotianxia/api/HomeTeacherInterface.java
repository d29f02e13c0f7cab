/*
 * Retrofit POST fetching one page of the author list, with pageNum and pageSize sent as query
 * parameters.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.teacher.TeacherBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeTeacherInterface {

    @POST("api/ykAuthor/list")
    Call<TeacherBean> postData(@Query("pageNum") int pageNum,
                               @Query("pageSize") int pageSize);
}
