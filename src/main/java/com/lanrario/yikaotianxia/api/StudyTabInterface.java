/*
 * Retrofit endpoint that POSTs to api/ykCourseType/list without any parameters and returns a
 * LearnTabBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.LearnTabBean;

import retrofit2.Call;
import retrofit2.http.POST;

public interface StudyTabInterface {
    /**
     * 获取数据
     */
    @POST("api/ykCourseType/list")
    Call<LearnTabBean> postData();
}
