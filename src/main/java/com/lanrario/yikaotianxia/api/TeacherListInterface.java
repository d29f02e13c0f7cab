/*
 * Retrofit endpoint that POSTs to api/ykAuthor/list, sending each map entry as a URL query
 * parameter, and parses the reply into TeacherListBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.teacher.TeacherListBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TeacherListInterface {
    /**
     * 获取数据
     */
    @POST("api/ykAuthor/list")
    Call<TeacherListBean> postData(@QueryMap Map<String, String> map);
}
