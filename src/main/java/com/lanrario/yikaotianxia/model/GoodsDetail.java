/*
 * Wraps a single YkGoodsTui together with an int code and a String msg, each stored and returned
 * unchanged by its setter and getter. code starts at 0, and the other two start at null.
 */
package com.lanrario.yikaotianxia.model;

public class GoodsDetail {

        private String msg;
        private YkGoodsTui ykgoods;
        private int code;

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        public void setYkgoods(YkGoodsTui ykgoods) {
            this.ykgoods = ykgoods;
        }

        public YkGoodsTui getYkgoods() {
            return ykgoods;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }


}
