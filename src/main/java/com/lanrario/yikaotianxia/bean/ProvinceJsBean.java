package com.lanrario.yikaotianxia.bean;

/**
 * Answer of api/ykProvince/info: the unified-exam introduction of a province.
 */
public class ProvinceJsBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String tongkaojieshao;  //统考介绍 (html)

        public String getTongkaojieshao() {
            return tongkaojieshao;
        }
    }
}
