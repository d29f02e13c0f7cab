/*
 * Retrofit endpoint that POSTs goodsId as a query parameter to api/ykCourse/list and returns a
 * ZhangListBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.aaversion.work.ZhangListBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ZhangListInterface {
    /**
     * 获取数据
     */
    @POST("api/ykCourse/list")
    Call<ZhangListBean> postData(@Query("goodsId") int goodsId);
}
