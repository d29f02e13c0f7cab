/*
 * Retrofit POST to api/ykUserCoupons/list with userId in the query string, parsed as CouponsBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.study.CouponsBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 优惠券列表
 */
public interface CouponListInterface {
    @POST("api/ykUserCoupons/list")
    Call<CouponsBean> postData(@Query("userId") int userId);
}
