/*
 * Retrofit POST listing school collection entries; every map entry becomes a URL query parameter,
 * and the reply parses into MineCollectSchoolBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.aaversion.school.bean.MineCollectSchoolBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SchoolCollectListInterface {

    @POST("api/ykSchoolCollection/list")
    Call<MineCollectSchoolBean> postData(@QueryMap Map<String, String> map);
}
