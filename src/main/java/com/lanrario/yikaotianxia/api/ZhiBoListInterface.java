/*
 * Retrofit endpoint for the same api/ykGoods/mycourses path as StudyListInterface, sending map
 * entries as query parameters and parsing the reply into NewStudyBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.study.NewStudyBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ZhiBoListInterface {
    /**
     * 直播列表
     */
    @POST("api/ykGoods/mycourses")
    Call<NewStudyBean> postData(@QueryMap Map<String, String> map);
}
