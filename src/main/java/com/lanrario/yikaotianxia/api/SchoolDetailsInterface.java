/*
 * Retrofit endpoint that POSTs to api/ykSchool/info, sending each map entry as a URL query
 * parameter, and parses the reply into SchoolDetails2Bean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.SchoolDetails2Bean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SchoolDetailsInterface {
    /**
     * 获取数据
     */
    @POST("api/ykSchool/info")
    Call<SchoolDetails2Bean> postData(@QueryMap Map<String, String> map);
}
