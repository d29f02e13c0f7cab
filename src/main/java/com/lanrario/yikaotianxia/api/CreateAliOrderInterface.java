/*
 * Retrofit POST to api/ykOrder/appOrder with map entries as query parameters.
 * CreateWxOrderInterface uses the same path and differs only in reply type, which is
 * AddOrderZFBBean here.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.order.AddOrderZFBBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 创建支付宝订单的接口
 */
public interface CreateAliOrderInterface {
    @POST("api/ykOrder/appOrder")
    Call<AddOrderZFBBean> postData(@QueryMap Map<String, String> map);
}
