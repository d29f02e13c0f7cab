/*
 * Holds a response made of msg, code and a single ykProfessional record. It has getters and
 * setters only and does no checks on the values.
 */
package com.lanrario.yikaotianxia.home.zy;

import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

public class MajorDetailsBean {

        private String msg;
        private YkProfessionalBean ykProfessional;
        private int code;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public YkProfessionalBean getYkProfessional() {
            return ykProfessional;
        }

        public void setYkProfessional(YkProfessionalBean ykProfessional) {
            this.ykProfessional = ykProfessional;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

}
