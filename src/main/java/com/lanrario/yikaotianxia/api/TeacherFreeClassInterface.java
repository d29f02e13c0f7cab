/*
 * Retrofit endpoint that POSTs a teacher id as the id query parameter to
 * api/ykAuthor/teacherfreecourse and returns a ClassBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.kc.ClassBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TeacherFreeClassInterface {
    /**
     * 获取数据
     * id	老师id
     */
    @POST("api/ykAuthor/teacherfreecourse")
    Call<ClassBean> postData(@Query("id") int id);
}
