/*
 * Holds a top-level result made of a text Status, an int code, an int total and a list of RowsBean
 * entries, where each RowsBean carries its own fields plus one nested YkHomeworkBean. Every member
 * is a plain field with a getter and setter that store and return the value unchanged, with no
 * validation, copying or derived state. Unset int fields read as 0 and unset references as null.
 * Nothing ties total or code to the size or content of rows, so each must be set on its own.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import java.util.List;

public class PiGaiBean {

    /**
     * Capital-S field whose only accessors are getStatus and setStatus; it holds whatever string
     * was last set, null by default.
     */
    private String Status;
    private int code;
    /**
     * Null until setRows runs; the list is stored and handed out by reference, so adding to the
     * list returned by getRows changes this bean's rows too.
     */
    private List<RowsBean> rows;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * Returns the stored total, not rows.size(): after setRows with 10 entries and setTotal(40)
     * this returns 40, and with no setTotal call it returns 0.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    private int total;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so an instance needs no enclosing PiGaiBean; it mixes typed fields with
     * Object-typed ones whose getters return whatever reference was set, so readers must check or
     * cast before use.
     */
    public static class RowsBean {

        private int id;
        private int userId;
        private String userName;
        /**
         * hId and hid (declared last) are two separate fields: getHId/setHId use this one and
         * getHid/setHid the other, so setHId(5) leaves getHid() at 0.
         */
        private int hId;
        private String hName;
        /**
         * Object-typed, unlike zuoyeUrl and zuoyeTime which are Strings; the getter returns null
         * or whatever object was set, and the caller must cast it.
         */
        private Object zuoyeName;
        private String zuoyeUrl;
        private String zuoyeTime;
        private Object pigaiUrl;
        private Object pigaiTime;
        private Object pigaiUser;
        /**
         * A String here, while YkUserHomeworkBean keeps a field of the same name as an int, so
         * values do not move between the two classes without a conversion.
         */
        private String pigaiStatus;
        private String pigaiContent;
        /**
         * Null until setYkHomework runs; getYkHomework returns that same nested instance, so
         * changes made through it show up in this row.
         */
        private YkHomeworkBean ykHomework;
        /**
         * Int exposed as getUFenshu/setUFenshu; it reads 0 when never set, which cannot be told
         * apart from a stored 0.
         */
        private int uFenshu;
        private Object goodId;
        private Object goodName;
        private String jiename;
        private String zhangname;
        private int hid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getHId() {
            return hId;
        }

        public void setHId(int hId) {
            this.hId = hId;
        }

        public String getHName() {
            return hName;
        }

        public void setHName(String hName) {
            this.hName = hName;
        }

        public Object getZuoyeName() {
            return zuoyeName;
        }

        public void setZuoyeName(Object zuoyeName) {
            this.zuoyeName = zuoyeName;
        }

        public String getZuoyeUrl() {
            return zuoyeUrl;
        }

        public void setZuoyeUrl(String zuoyeUrl) {
            this.zuoyeUrl = zuoyeUrl;
        }

        public String getZuoyeTime() {
            return zuoyeTime;
        }

        public void setZuoyeTime(String zuoyeTime) {
            this.zuoyeTime = zuoyeTime;
        }

        public Object getPigaiUrl() {
            return pigaiUrl;
        }

        public void setPigaiUrl(Object pigaiUrl) {
            this.pigaiUrl = pigaiUrl;
        }

        public Object getPigaiTime() {
            return pigaiTime;
        }

        public void setPigaiTime(Object pigaiTime) {
            this.pigaiTime = pigaiTime;
        }

        public Object getPigaiUser() {
            return pigaiUser;
        }

        public void setPigaiUser(Object pigaiUser) {
            this.pigaiUser = pigaiUser;
        }

        public String getPigaiStatus() {
            return pigaiStatus;
        }

        public void setPigaiStatus(String pigaiStatus) {
            this.pigaiStatus = pigaiStatus;
        }

        public String getPigaiContent() {
            return pigaiContent;
        }

        public void setPigaiContent(String pigaiContent) {
            this.pigaiContent = pigaiContent;
        }

        public YkHomeworkBean getYkHomework() {
            return ykHomework;
        }

        public void setYkHomework(YkHomeworkBean ykHomework) {
            this.ykHomework = ykHomework;
        }

        public int getUFenshu() {
            return uFenshu;
        }

        public void setUFenshu(int uFenshu) {
            this.uFenshu = uFenshu;
        }

        public Object getGoodId() {
            return goodId;
        }

        public void setGoodId(Object goodId) {
            this.goodId = goodId;
        }

        public Object getGoodName() {
            return goodName;
        }

        public void setGoodName(Object goodName) {
            this.goodName = goodName;
        }

        public String getJiename() {
            return jiename;
        }

        public void setJiename(String jiename) {
            this.jiename = jiename;
        }

        public String getZhangname() {
            return zhangname;
        }

        public void setZhangname(String zhangname) {
            this.zhangname = zhangname;
        }

        public int getHid() {
            return hid;
        }

        public void setHid(int hid) {
            this.hid = hid;
        }

        /**
         * Static nested inside RowsBean and reached through getYkHomework; like its parent it only
         * stores values, and its Object fields hold any reference with no type check.
         */
        public static class YkHomeworkBean {

            private int id;
            private int type;
            /**
             * pid and pId are separate ints: getPid/setPid at the end of the class use pid,
             * getPId/setPId use pId, so setPId(3) leaves getPid() at 0.
             */
            private int pid;
            private int pId;
            private int goodId;
            /**
             * zhang and jie are ints here, whereas ZhangListBean.RowsBean stores fields of the
             * same names as Strings.
             */
            private int zhang;
            private int jie;
            private String title;
            private String content;
            private String shili;
            private Object userId;
            private Object ykGoods;
            private Object ykProfessional;
            private Object ykCourse;
            private int hFenshu;
            private int urltype;
            /**
             * Typed as Object, not YkUserHomeworkBean, so getYkUserHomework needs a cast or
             * instanceof check before that class's accessors can be used.
             */
            private Object ykUserHomework;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getPId() {
                return pId;
            }

            public void setPId(int pId) {
                this.pId = pId;
            }

            public int getGoodId() {
                return goodId;
            }

            public void setGoodId(int goodId) {
                this.goodId = goodId;
            }

            public int getZhang() {
                return zhang;
            }

            public void setZhang(int zhang) {
                this.zhang = zhang;
            }

            public int getJie() {
                return jie;
            }

            public void setJie(int jie) {
                this.jie = jie;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getShili() {
                return shili;
            }

            public void setShili(String shili) {
                this.shili = shili;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getYkGoods() {
                return ykGoods;
            }

            public void setYkGoods(Object ykGoods) {
                this.ykGoods = ykGoods;
            }

            public Object getYkProfessional() {
                return ykProfessional;
            }

            public void setYkProfessional(Object ykProfessional) {
                this.ykProfessional = ykProfessional;
            }

            public Object getYkCourse() {
                return ykCourse;
            }

            public void setYkCourse(Object ykCourse) {
                this.ykCourse = ykCourse;
            }

            public int getHFenshu() {
                return hFenshu;
            }

            public void setHFenshu(int hFenshu) {
                this.hFenshu = hFenshu;
            }

            public int getUrltype() {
                return urltype;
            }

            public void setUrltype(int urltype) {
                this.urltype = urltype;
            }

            public Object getYkUserHomework() {
                return ykUserHomework;
            }

            public void setYkUserHomework(Object ykUserHomework) {
                this.ykUserHomework = ykUserHomework;
            }

            /**
             * Reads the lower-case pid field, independent of getPId above.
             */
            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }
        }
    }
}
