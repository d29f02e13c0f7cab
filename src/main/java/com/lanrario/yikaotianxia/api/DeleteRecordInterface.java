/*
 * Retrofit POST to api/ykAnswerRecord/remove; the argument id is sent under the query name ids.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 删除记录
 */
public interface DeleteRecordInterface {
    @POST("api/ykAnswerRecord/remove")
    Call<BasicBean> postData(@Query("ids")int id);
}
