package com.lanrario.yikaotianxia.model;

import com.lanrario.yikaotianxia.home.zx.NewsTypeBean;

/**
 * The information type ("ykInformationType": id, name) of a news record; same JSON as NewsTypeBean.
 */
public class ZiXunInformation extends NewsTypeBean {
}
