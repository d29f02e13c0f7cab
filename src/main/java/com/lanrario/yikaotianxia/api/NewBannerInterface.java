/*
 * Map-based form of HomeBannerInterface: same rotation chart path, each entry a query parameter,
 * parsed into HomeBannerBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.banner.HomeBannerBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NewBannerInterface {

    @POST("api/rotationChart/getShow")
    Call<HomeBannerBean> postBanner(@QueryMap Map<String, String> map);
}
