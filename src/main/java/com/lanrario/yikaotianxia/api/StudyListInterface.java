/*
 * Retrofit endpoint that POSTs to api/ykGoods/mycourses, sending each map entry as a URL query
 * parameter, and parses the reply into NewStudyBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.study.NewStudyBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface StudyListInterface {
    /**
     * 我的学习
     */
    @POST("api/ykGoods/mycourses")
    Call<NewStudyBean> postData(@QueryMap Map<String, String> map);
}
