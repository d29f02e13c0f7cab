/*
 * Retrofit endpoint that sends answers to api/ykAnswerRecord/add as a form-encoded POST body, with
 * one field per map entry, and returns a ReportBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.test.ReportBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SubmitPaperInterface {
    /**
     * 提交答案
     */
    @FormUrlEncoded
    @POST("api/ykAnswerRecord/add")
    Call<ReportBean> postData(@FieldMap Map<String, String> map);
}
