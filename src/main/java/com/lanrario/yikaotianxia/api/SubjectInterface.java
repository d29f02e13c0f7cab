/*
 * Retrofit endpoint that POSTs to api/ykProfessional/selectByArea, sending each map entry as a URL
 * query parameter, and parses the reply into ZyBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.zy.ZyBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SubjectInterface {
    /**
     * 专业查询
     */
    @POST("api/ykProfessional/selectByArea")
    Call<ZyBean> postData(@QueryMap Map<String, String> map);
}
