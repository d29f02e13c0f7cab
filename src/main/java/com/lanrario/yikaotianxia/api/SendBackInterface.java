/*
 * Retrofit endpoint that POSTs feedback to api/ykFeedback/add, sending each map value as a query
 * parameter in its string form, and returns BasicBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SendBackInterface {
    /**
     * 提交反馈
     */
    @POST("api/ykFeedback/add")
    Call<BasicBean> postData(@QueryMap Map<String, Object> map);
}
