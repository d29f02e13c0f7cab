/*
 * Retrofit endpoint that POSTs an order id as the id query parameter to api/ykOrder/edit and
 * returns a BasicBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShouHuoOrderInterface {
    /**
     * 获取数据
     */
    @POST("api/ykOrder/edit")
    Call<BasicBean> postData(@Query("id") int id);
}
