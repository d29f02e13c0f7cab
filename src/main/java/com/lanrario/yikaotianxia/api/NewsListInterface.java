/*
 * Retrofit POST to the information list, the path HomeNewsInterface also uses, with a query map
 * parsed into InformationListBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.zx.InformationListBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NewsListInterface {

    @POST("api/ykInformation/list")
    Call<InformationListBean>postData(@QueryMap Map<String,String> map);
}
