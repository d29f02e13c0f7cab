/*
 * Retrofit endpoint that POSTs to api/ykSchool/list, sending each map entry as a URL query
 * parameter, and returns a SchoolListBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.SchoolListBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SchoolListInterface {
    /**
     * 获取数据
     */
    @POST("api/ykSchool/list")
    Call<SchoolListBean> postData(@QueryMap Map<String, String> map);
}
