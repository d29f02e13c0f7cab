/*
 * Retrofit POST listing homework for a userId and jie value, both sent as URL query parameters,
 * into WorkListBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.aaversion.work.WorkListBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeWorkListInterface {

    @POST("api/ykHomework/list")
    Call<WorkListBean> postData(@Query("userId") int userId,
                                @Query("jie") int jie);
}
