/*
 * Retrofit POST fetching one order's info by an id query parameter into OrderDetailsInfo.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.order.OrderDetailsInfo;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderDetailsInterface {

    @POST("api/ykOrder/info")
    Call<OrderDetailsInfo>postData(@Query("id") int id);
}
