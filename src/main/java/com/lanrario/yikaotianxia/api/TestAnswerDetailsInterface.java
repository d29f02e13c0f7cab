/*
 * Retrofit endpoint that POSTs userId and the paper id, sent under the name id, as query
 * parameters to api/ykTitle/realtitles and returns an AnswerBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.test.AnswerBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TestAnswerDetailsInterface {
    /**
     * 获取数据
     * userId; //用户id
     * id; //试卷id
     */
    @POST("api/ykTitle/realtitles")
    Call<AnswerBean> postData(@Query("userId") int userId, @Query("id") int id);
}
