/*
 * Retrofit endpoint for the same api/ykSchool/list path as SchoolListInterface, sending map
 * entries as query parameters but parsing the reply into SchoolBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SchoolMajorListInterface {
    /**
     * 获取数据
     */
    @POST("api/ykSchool/list")
    Call<SchoolBean> postData(@QueryMap Map<String, String> map);
}
