/*
 * Retrofit endpoint that POSTs to api/ykSchoolLeixin/list without parameters; its reply reuses the
 * SchoolMajorBean shape.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolMajorBean;

import retrofit2.Call;
import retrofit2.http.POST;

public interface SchoolTypeInterface {
    /**
     * 类型列表
     */
    @POST("api/ykSchoolLeixin/list")
    Call<SchoolMajorBean> postData();
}
