/*
 * Retrofit POST listing provinces with a single locahost query parameter, parsed into
 * ProvinceBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.aaversion.province.bean.ProvinceBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProvinceInterface {

    @POST("api/ykProvince/list")
    Call<ProvinceBean>postData(@Query("locahost")String locahost);
}
