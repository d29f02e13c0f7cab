/*
 * Same api/ykOrder/appOrder POST as the other order interface, but the reply parses as
 * AddOrderWXBean, so callers choose by the reply they expect.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.order.AddOrderWXBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 创建微信订单的接口
 */
public interface CreateWxOrderInterface {
    @POST("api/ykOrder/appOrder")
    Call<AddOrderWXBean> postData(@QueryMap Map<String, String> map);
}
