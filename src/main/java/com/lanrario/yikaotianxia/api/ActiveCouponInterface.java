/*
 * Retrofit POST to api/ykUserCoupons/add; userId and code go into the URL query string, and the
 * reply parses as BasicBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 激活优惠券
 */
public interface ActiveCouponInterface {
    @POST("api/ykUserCoupons/add")
    Call<BasicBean> postData(@Query("userId")int userId, @Query("code")String code);
}
