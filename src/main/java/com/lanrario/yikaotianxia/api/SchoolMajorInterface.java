/*
 * Retrofit endpoint that POSTs to api/ykSchoolZhuanye/list with no parameters and parses the reply
 * as SchoolMajorBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolMajorBean;

import retrofit2.Call;
import retrofit2.http.POST;

public interface SchoolMajorInterface {
    /**
     * 获取数据
     */
    @POST("api/ykSchoolZhuanye/list")
    Call<SchoolMajorBean> postData();
}
