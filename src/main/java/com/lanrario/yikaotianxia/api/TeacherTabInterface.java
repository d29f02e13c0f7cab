/*
 * Retrofit endpoint that POSTs to api/ykAuthorZhuanye/list without any parameters and returns a
 * TeacherTabBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.teacher.TeacherTabBean;

import retrofit2.Call;
import retrofit2.http.POST;

public interface TeacherTabInterface {
    /**
     * 获取数据
     */
    @POST("api/ykAuthorZhuanye/list")
    Call<TeacherTabBean> postData();
}
