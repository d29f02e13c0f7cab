/*
 * Holds a course listing whose entries carry the same fields as MineStudyBean.CoursesBean, with a
 * top-level Status string beside msg, code and the list. Every accessor only stores or returns its
 * value, with no copying, validation or conversion, so the list returned by getCourses is the one
 * this bean keeps. Unset fields keep Java defaults: null for references, 0 for int and 0.0 for
 * double. CoursesBean here is a static nested class, so entries can be created on their own
 * without an outer NewStudyBean.
 */
package com.lanrario.yikaotianxia.study;

import com.lanrario.yikaotianxia.bean.YkAuthorBean;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

import java.util.List;

/**
 * Two status-like values exist at different levels: the capitalised Status field on this object,
 * and the lowercase status inside each CoursesBean entry.
 */
public class NewStudyBean {

    private String msg;
    /**
     * Reads 0 when never set, which cannot be told apart from an explicit zero.
     */
    private int code;
    /**
     * Stays null until setCourses is called, so readers must handle null as well as an empty list.
     */
    private List<CoursesBean> courses;
    /**
     * Named with a capital S, so it differs from the setter's parameter only by case. That
     * difference is what lets the setter assign without this. If the field were renamed to status,
     * the line status = status would write the parameter to itself and leave the field unchanged.
     */
    private String Status;

    /**
     * Returns the top-level capitalised field, never any entry's status.
     */
    public String getStatus() {
        return Status;
    }

    /**
     * The plain assignment works because Status and status are distinct identifiers. The field
     * keeps whatever string is passed, null included.
     */
    public void setStatus(String status) {
        Status = status;
    }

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

    /**
     * Returns the live list, not a copy, so edits made through it change this bean.
     */
    public List<CoursesBean> getCourses() {
        return courses;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it are visible here.
     */
    public void setCourses(List<CoursesBean> courses) {
        this.courses = courses;
    }

    /**
     * Static, so new NewStudyBean.CoursesBean() works without an enclosing instance, and entries
     * hold no reference to the bean that lists them. Its fields and accessors mirror
     * MineStudyBean.CoursesBean, but the two are unrelated types. Neither extends the other, so
     * converting between them means copying field by field.
     */
    public static class CoursesBean {

        private int id;
        private int courseType;
        private String type;
        /**
         * pId and the later pid are separate fields because names are case-sensitive. getPId and
         * setPId touch only this one, and getPid and setPid touch only the other.
         */
        private int pId;
        private String title;
        private String photo;
        private String pcphoto;
        private String photo1;
        /**
         * price and dingjia are text, so callers must parse them before doing arithmetic and must
         * cope with null or non-numeric values.
         */
        private String price;
        private String dingjia;
        /**
         * Object-typed fields accept any value without a check, so readers must test the runtime
         * type before casting to avoid a ClassCastException.
         */
        private Object premoney;
        private Object preman;
        private Object pretype;
        private String preferential;
        private Object tuijian;
        private String jingpin;
        private String star;
        private Object bookType;
        private String details;
        private Object coursenum;
        /**
         * A String per entry, unlike the outer int code, so the two cannot be compared without
         * converting one of them.
         */
        private String code;
        /**
         * A single String, unrelated to the outer List named courses.
         */
        private String courses;
        private String free;
        /**
         * buyNum, learnNum, videonum and yikannum are plain int with no bound enforced. An unset
         * counter reads 0, and negative values are stored as given.
         */
        private int buyNum;
        private int learnNum;
        private int authorId;
        /**
         * The entry-level status, separate from the outer Status; getStatus on an entry returns
         * this one.
         */
        private String status;
        private String createtime;
        private Object createtime1;
        private Object createtime2;
        private int xuhao;
        private int sumorder;
        private Object summoney;
        private Object danjia;
        private Object ykActivitys;
        private Object videourl;
        private Object num;
        private String salestext;
        private int gItype;
        private Object gIschool;
        private Object shangxian;
        private Object schoolName;
        private String createuser;
        private int videonum;
        private int yikannum;
        /**
         * The only double field. It reads 0.0 when unset and accepts any value, NaN included.
         */
        private double xuexitime;
        /**
         * ykAuthor and ykProfessional are typed beans, so their getters return them without a
         * cast. Both stay null until set.
         */
        private YkAuthorBean ykAuthor;
        private Object banxin;
        private String area;
        private Object proItype;
        private YkProfessionalBean ykProfessional;
        private Object homeWorkStatus;
        private Object dayiStatus;
        /**
         * zhibonum, zhibojieci and zhibonumtype are int and read 0 when unset, while zhiboshijian
         * is a String and reads null.
         */
        private int zhibonum;
        private int zhibojieci;
        private int zhibonumtype;
        private String zhiboshijian;

        public int getZhibonum() {
            return zhibonum;
        }

        public void setZhibonum(int zhibonum) {
            this.zhibonum = zhibonum;
        }

        public int getZhibojieci() {
            return zhibojieci;
        }

        public void setZhibojieci(int zhibojieci) {
            this.zhibojieci = zhibojieci;
        }

        public int getZhibonumtype() {
            return zhibonumtype;
        }

        public void setZhibonumtype(int zhibonumtype) {
            this.zhibonumtype = zhibonumtype;
        }

        public String getZhiboshijian() {
            return zhiboshijian;
        }

        public void setZhiboshijian(String zhiboshijian) {
            this.zhiboshijian = zhiboshijian;
        }

        /**
         * These fields are declared after several methods, which Java allows. Like all instance
         * fields, they hold their defaults before any setter runs, so the accessors above them
         * behave the same as the rest.
         */
        private int zhibotype;
        private int zhibostatus;
        private String zhibotime;
        private String zhibourl;
        private String huifangurl;
        private String roomid;
        private String paixu;
        /**
         * Separate from pId, declared earlier; setting one never updates the other.
         */
        private int pid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Reads pId only; the value set through setPid is not visible here.
         */
        public int getPId() {
            return pId;
        }

        public void setPId(int pId) {
            this.pId = pId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPcphoto() {
            return pcphoto;
        }

        public void setPcphoto(String pcphoto) {
            this.pcphoto = pcphoto;
        }

        public String getPhoto1() {
            return photo1;
        }

        public void setPhoto1(String photo1) {
            this.photo1 = photo1;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDingjia() {
            return dingjia;
        }

        public void setDingjia(String dingjia) {
            this.dingjia = dingjia;
        }

        public Object getPremoney() {
            return premoney;
        }

        public void setPremoney(Object premoney) {
            this.premoney = premoney;
        }

        public Object getPreman() {
            return preman;
        }

        public void setPreman(Object preman) {
            this.preman = preman;
        }

        public Object getPretype() {
            return pretype;
        }

        public void setPretype(Object pretype) {
            this.pretype = pretype;
        }

        public String getPreferential() {
            return preferential;
        }

        public void setPreferential(String preferential) {
            this.preferential = preferential;
        }

        public Object getTuijian() {
            return tuijian;
        }

        public void setTuijian(Object tuijian) {
            this.tuijian = tuijian;
        }

        public String getJingpin() {
            return jingpin;
        }

        public void setJingpin(String jingpin) {
            this.jingpin = jingpin;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public Object getBookType() {
            return bookType;
        }

        public void setBookType(Object bookType) {
            this.bookType = bookType;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public Object getCoursenum() {
            return coursenum;
        }

        public void setCoursenum(Object coursenum) {
            this.coursenum = coursenum;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCourses() {
            return courses;
        }

        public void setCourses(String courses) {
            this.courses = courses;
        }

        public String getFree() {
            return free;
        }

        public void setFree(String free) {
            this.free = free;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public int getLearnNum() {
            return learnNum;
        }

        public void setLearnNum(int learnNum) {
            this.learnNum = learnNum;
        }

        public int getAuthorId() {
            return authorId;
        }

        public void setAuthorId(int authorId) {
            this.authorId = authorId;
        }

        /**
         * Returns this entry's status, not the outer Status of NewStudyBean.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public Object getCreatetime1() {
            return createtime1;
        }

        public void setCreatetime1(Object createtime1) {
            this.createtime1 = createtime1;
        }

        public Object getCreatetime2() {
            return createtime2;
        }

        public void setCreatetime2(Object createtime2) {
            this.createtime2 = createtime2;
        }

        public int getXuhao() {
            return xuhao;
        }

        public void setXuhao(int xuhao) {
            this.xuhao = xuhao;
        }

        public int getSumorder() {
            return sumorder;
        }

        public void setSumorder(int sumorder) {
            this.sumorder = sumorder;
        }

        public Object getSummoney() {
            return summoney;
        }

        public void setSummoney(Object summoney) {
            this.summoney = summoney;
        }

        public Object getDanjia() {
            return danjia;
        }

        public void setDanjia(Object danjia) {
            this.danjia = danjia;
        }

        public Object getYkActivitys() {
            return ykActivitys;
        }

        public void setYkActivitys(Object ykActivitys) {
            this.ykActivitys = ykActivitys;
        }

        public Object getVideourl() {
            return videourl;
        }

        public void setVideourl(Object videourl) {
            this.videourl = videourl;
        }

        public Object getNum() {
            return num;
        }

        public void setNum(Object num) {
            this.num = num;
        }

        public String getSalestext() {
            return salestext;
        }

        public void setSalestext(String salestext) {
            this.salestext = salestext;
        }

        public int getGItype() {
            return gItype;
        }

        public void setGItype(int gItype) {
            this.gItype = gItype;
        }

        public Object getGIschool() {
            return gIschool;
        }

        public void setGIschool(Object gIschool) {
            this.gIschool = gIschool;
        }

        public Object getShangxian() {
            return shangxian;
        }

        public void setShangxian(Object shangxian) {
            this.shangxian = shangxian;
        }

        public Object getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(Object schoolName) {
            this.schoolName = schoolName;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public int getVideonum() {
            return videonum;
        }

        public void setVideonum(int videonum) {
            this.videonum = videonum;
        }

        public int getYikannum() {
            return yikannum;
        }

        public void setYikannum(int yikannum) {
            this.yikannum = yikannum;
        }

        public double getXuexitime() {
            return xuexitime;
        }

        public void setXuexitime(double xuexitime) {
            this.xuexitime = xuexitime;
        }

        /**
         * Returns the stored reference itself, so changes made through it are visible to every
         * holder of this entry.
         */
        public YkAuthorBean getYkAuthor() {
            return ykAuthor;
        }

        public void setYkAuthor(YkAuthorBean ykAuthor) {
            this.ykAuthor = ykAuthor;
        }

        public Object getBanxin() {
            return banxin;
        }

        public void setBanxin(Object banxin) {
            this.banxin = banxin;
        }

        public YkProfessionalBean getYkProfessional() {
            return ykProfessional;
        }

        public void setYkProfessional(YkProfessionalBean ykProfessional) {
            this.ykProfessional = ykProfessional;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public Object getProItype() {
            return proItype;
        }

        public void setProItype(Object proItype) {
            this.proItype = proItype;
        }

        public Object getHomeWorkStatus() {
            return homeWorkStatus;
        }

        public void setHomeWorkStatus(Object homeWorkStatus) {
            this.homeWorkStatus = homeWorkStatus;
        }

        public Object getDayiStatus() {
            return dayiStatus;
        }

        public void setDayiStatus(Object dayiStatus) {
            this.dayiStatus = dayiStatus;
        }

        public int getZhibotype() {
            return zhibotype;
        }

        public void setZhibotype(int zhibotype) {
            this.zhibotype = zhibotype;
        }

        public int getZhibostatus() {
            return zhibostatus;
        }

        public void setZhibostatus(int zhibostatus) {
            this.zhibostatus = zhibostatus;
        }

        public String getZhibotime() {
            return zhibotime;
        }

        public void setZhibotime(String zhibotime) {
            this.zhibotime = zhibotime;
        }

        public String getZhibourl() {
            return zhibourl;
        }

        public void setZhibourl(String zhibourl) {
            this.zhibourl = zhibourl;
        }

        public String getHuifangurl() {
            return huifangurl;
        }

        public void setHuifangurl(String huifangurl) {
            this.huifangurl = huifangurl;
        }

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public String getPaixu() {
            return paixu;
        }

        public void setPaixu(String paixu) {
            this.paixu = paixu;
        }

        /**
         * Returns pid, which setPId never changes.
         */
        public int getPid() {
            return pid;
        }

        /**
         * The only writer of pid; pId is left as it was.
         */
        public void setPid(int pid) {
            this.pid = pid;
        }

    }
}
