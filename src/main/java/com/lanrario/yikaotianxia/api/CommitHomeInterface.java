/*
 * Retrofit POST to api/ykHomework/add that puts every map entry into the URL query string; null
 * keys or values are rejected.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 提交作业答案
 */
public interface CommitHomeInterface {

    @POST("api/ykHomework/add")
    Call<BasicBean> postData(@QueryMap Map<String, String> map);
}
