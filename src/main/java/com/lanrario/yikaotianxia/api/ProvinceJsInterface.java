/*
 * Retrofit POST to the province info endpoint with one provinces query parameter, parsed into
 * ProvinceJsBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.ProvinceJsBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProvinceJsInterface {

    @POST("api/ykProvince/info")
    Call<ProvinceJsBean>postData(@Query("provinces")String provinces);
}
