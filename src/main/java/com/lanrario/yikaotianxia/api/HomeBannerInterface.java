/*
 * Retrofit POST for rotation chart items with a single addr query parameter; NewBannerInterface
 * hits the same path with a map.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.banner.HomeBannerBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeBannerInterface {

    @POST("api/rotationChart/getShow")
    Call<HomeBannerBean>postBanner(@Query("addr")String addr);
}
