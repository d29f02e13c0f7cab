/*
 * Retrofit POST with no parameters to the information type list, parsed into InformationBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.zx.InformationBean;

import retrofit2.Call;
import retrofit2.http.POST;

public interface NewsTabInterface {

    @POST("api/ykInformationType/list")
    Call<InformationBean>postData();
}
