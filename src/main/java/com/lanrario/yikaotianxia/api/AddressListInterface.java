/*
 * Retrofit POST to api/ykUserAddr/list with userId as the only query parameter, parsed into
 * AddressListBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.about.AddressListBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 地址列表
 */
public interface AddressListInterface {
    @POST("api/ykUserAddr/list")
    Call<AddressListBean> postData(@Query("userId") int userId);
}
