/*
 * Holds the response for a section list request: a message, a numeric code, a Status string and
 * the list of sections. JieSelectFragment treats Status "500" as a login on another device and
 * code 0 as success before giving ykCourse to its adapter. Each YkCourseBean describes one section
 * along with its chapter name. Fields whose sample values are null are typed as Object. isSelect
 * is local display state kept in the bean so that the list adapter and the selection handlers
 * share it.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import com.lanrario.yikaotianxia.bean.YkGoodsBean;

import java.util.List;

public class JieListBean {

    private String msg;
    private int code;
    /**
     * The capitalised name differs from the nested bean's lowercase status. The two are separate
     * fields with different types.
     */
    private String Status;
    /**
     * This may be null, and the fragment passes it to the adapter unchecked.
     */
    private List<YkCourseBean> ykCourse;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<YkCourseBean> getYkCourse() {
        return ykCourse;
    }

    public void setYkCourse(List<YkCourseBean> ykCourse) {
        this.ykCourse = ykCourse;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * One section. jie is the section name shown in the list, zhang is its chapter name and id is
     * the value reported when the section is chosen.
     */
    public static class YkCourseBean {
        /**
         * jie : 第0节名称
         * pId : 0
         * status : null
         * title : null
         * ykCourses : null
         * authorName : null
         * ykVideo : null
         * sort : 0
         * shangjieId : null
         * id : 1
         * pid : 0
         * goodsId : 0
         * zhang : 第0章名称
         */

        private String jie;
        /**
         * pId and pid are two separate fields, each with its own getter (getPId and getPid).
         * Changing one does not affect the other.
         */
        private int pId;
        /**
         * These are typed as Object because the sample shows them as null, so their real types are
         * not fixed here.
         */
        private Object status;
        /**
         * ykGoods does not appear in the sample above, so it stays null unless the response
         * carries it.
         */
        private YkGoodsBean ykGoods;
        private Object title;
        private Object ykCourses;
        private Object authorName;
        private Object ykVideo;
        private int sort;
        private Object shangjieId;
        private int id;
        private int pid;
        private int goodsId;
        private String zhang;

        /**
         * This does not appear in the sample response. The selection handlers set it and the
         * section adapter reads it to check the box.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * This id is what JieSelectFragment stores in idJ and reports on confirm or cancel.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getZhang() {
            return zhang;
        }

        public void setZhang(String zhang) {
            this.zhang = zhang;
        }

        public String getJie() {
            return jie;
        }

        public void setJie(String jie) {
            this.jie = jie;
        }

        public int getPId() {
            return pId;
        }

        public void setPId(int pId) {
            this.pId = pId;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public YkGoodsBean getYkGoods() {
            return ykGoods;
        }

        public void setYkGoods(YkGoodsBean ykGoods) {
            this.ykGoods = ykGoods;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public Object getYkCourses() {
            return ykCourses;
        }

        public void setYkCourses(Object ykCourses) {
            this.ykCourses = ykCourses;
        }

        public Object getAuthorName() {
            return authorName;
        }

        public void setAuthorName(Object authorName) {
            this.authorName = authorName;
        }

        public Object getYkVideo() {
            return ykVideo;
        }

        public void setYkVideo(Object ykVideo) {
            this.ykVideo = ykVideo;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public Object getShangjieId() {
            return shangjieId;
        }

        public void setShangjieId(Object shangjieId) {
            this.shangjieId = shangjieId;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

    }
}
