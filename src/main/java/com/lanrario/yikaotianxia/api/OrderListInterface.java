/*
 * Retrofit POST to the user's myOrder endpoint with map entries as query parameters, parsed into
 * OrderBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.order.OrderBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface OrderListInterface {

    @POST("api/ykUser/myOrder")
    Call<OrderBean>postData(@QueryMap Map<String,String> map);
}
