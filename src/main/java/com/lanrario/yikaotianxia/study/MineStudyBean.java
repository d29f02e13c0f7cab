/*
 * Holds a course listing as plain mutable state: an outer object with a message string, an int
 * code and a list of CoursesBean entries. Each entry is a wide record of course, pricing, counter
 * and schedule fields. No method computes, validates or converts anything. Every setter stores its
 * argument as given, and every getter returns the stored value or reference, so the list read
 * through getCourses is the same list the bean keeps. Fields that are never set keep Java
 * defaults: null for String, Object, List and bean references, 0 for int and 0.0 for double.
 */
package com.lanrario.yikaotianxia.study;

import com.lanrario.yikaotianxia.bean.YkAuthorBean;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

import java.util.List;

/**
 * The outer code is an int and the outer courses is a List, while CoursesBean declares its own
 * String code and String courses. The same names therefore carry different types at the two
 * levels, and an entry's getters never reach the outer fields.
 */
public class MineStudyBean {

    private String msg;
    /**
     * Stays null until setCourses is called, so code that iterates it must handle null as well as
     * an empty list.
     */
    private List<CoursesBean> courses;
    /**
     * Defaults to 0 when never set, so a zero here cannot be told apart from a value that was
     * never assigned.
     */
    private int code;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Keeps the passed list itself, not a copy, so later changes the caller makes through that
     * list show up in this bean.
     */
    public void setCourses(List<CoursesBean> courses) {
        this.courses = courses;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes this bean's contents
     * directly.
     */
    public List<CoursesBean> getCourses() {
        return courses;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Declared without static, so every instance carries a hidden reference to an enclosing
     * MineStudyBean and can only be created as outer.new CoursesBean(). Code that instantiates it
     * reflectively must supply that outer instance as the implicit constructor argument. It is a
     * different type from NewStudyBean.CoursesBean even though the fields match, so values cannot
     * be assigned across the two.
     */
    public class CoursesBean {

        private int id;
        private int courseType;
        private String type;
        /**
         * pId and the later pid are two separate fields because Java names are case-sensitive.
         * getPId and setPId reach this one, getPid and setPid reach the other, and writing one
         * leaves the other unchanged.
         */
        private int pId;
        private String title;
        private String photo;
        private String pcphoto;
        private String photo1;
        /**
         * price and dingjia are kept as String rather than numbers, so any arithmetic or
         * comparison needs parsing first, and the caller must handle null or non-numeric text.
         */
        private String price;
        private String dingjia;
        /**
         * Fields typed Object accept any value without a check. A reader must test the runtime
         * type before casting, or a ClassCastException follows.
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
         * Unlike the outer int code, this one is a String and belongs to a single entry rather
         * than to the listing as a whole.
         */
        private String code;
        /**
         * A single String, unrelated to the outer List of the same name.
         */
        private String courses;
        private String free;
        /**
         * Counters such as buyNum, learnNum, videonum and yikannum are plain int with no bound
         * enforced, so negative values pass through unchanged, and an unset counter reads 0.
         */
        private int buyNum;
        private int learnNum;
        private int authorId;
        private String status;
        /**
         * createtime is held as text, while createtime1 and createtime2 are Object and need their
         * runtime type checked before use.
         */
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
         * The only double field. It reads 0.0 when unset, and setXuexitime stores whatever it is
         * given, NaN included.
         */
        private double xuexitime;
        /**
         * ykAuthor and ykProfessional are typed beans rather than Object, so their getters need no
         * cast. Both stay null until set.
         */
        private YkAuthorBean ykAuthor;
        private Object banxin;
        private String area;
        private Object proItype;
        private YkProfessionalBean ykProfessional;
        private Object homeWorkStatus;
        private Object dayiStatus;
        private int zhibotype;
        private int zhibostatus;
        private String zhibotime;
        private String zhibourl;
        private String huifangurl;
        private String roomid;
        private String paixu;
        /**
         * A separate field from pId above; setting one never updates the other.
         */
        private int pid;
        private int zhibonum;
        private int zhibojieci;
        private int zhibonumtype;
        private String zhiboshijian;

        /**
         * Accessors for zhibonum and the three fields after it come before those for id, but the
         * order of members in the class has no effect on behaviour.
         */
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
         * Reads the pId field, not pid; getPid further down returns the other one.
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

        /**
         * gItype keeps the int default of 0, while gIschool next to it is Object and stays null
         * until set.
         */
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
         * Returns the same YkAuthorBean reference that was stored, so changes made through it are
         * seen by every holder of this entry.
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
         * Returns pid, which setPId never changes; only setPid writes it.
         */
        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

    }
}
