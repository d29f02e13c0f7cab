/*
 * Retrofit endpoint that POSTs to api/ykGoods/mycourses2, sending each map entry as a query
 * parameter, and parses the reply into the same NewStudyBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.study.NewStudyBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface StudyListInterface2 {
    /**
     * 我的学习
     */
    @POST("api/ykGoods/mycourses2")
    Call<NewStudyBean> postData(@QueryMap Map<String, String> map);
}
