/*
 * Plain data holder with one private field per value and a public getter and setter for each.
 * Setters store the argument as given and getters return it unchanged, with no validation or
 * conversion. Unset fields keep Java defaults: 0 for int, 0.0 for premoney, and null for String,
 * Object and the nested beans. Numeric-looking values are split across types, so price and dingjia
 * are Strings while premoney is a double.
 */
package com.lanrario.yikaotianxia.home.bx;

import com.lanrario.yikaotianxia.bean.YkAuthorBean;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

public class BxDetailsBean {

    private int id;
    private String type;
    /**
     * pId and pid below are separate fields with separate accessors, getpId/setpId and
     * getPid/setPid; writing one leaves the other unchanged.
     */
    private int pId;
    private String title;
    private String photo;
    /**
     * Kept as a String, so any arithmetic on it needs parsing by the caller, and that parsing
     * fails on non-numeric text.
     */
    private String price;
    private String dingjia;
    private double premoney;
    private int preman;
    /**
     * These are Strings, so callers compare them with equals rather than by reference.
     */
    private String pretype;
    private String preferential;
    private String tuijian;
    private String jingpin;
    private String star;
    private String bookType;
    private String details;
    private int coursenum;
    private String code;
    private String courses;
    private String free;
    private int buyNum;
    private int learnNum;
    private int authorId;
    private String status;
    private String createtime;
    /**
     * Typed as Object, so the runtime type depends on whatever fills the bean; summoney, danjia
     * and xuexitime work the same way, and callers must check the type before casting.
     */
    private Object createtime1;
    private Object createtime2;
    private int xuhao;
    private int sumorder;
    private Object summoney;
    private Object danjia;
    private int ykActivitys;
    private String createuser;
    private int videonum;
    private int yikannum;
    private Object xuexitime;
    /**
     * Nested beans are held by reference; the getter returns this same object, so changes made
     * through it show up in this bean.
     */
    private YkAuthorBean ykAuthor;
    private String banxin;
    private YkProfessionalBean ykProfessional;
    private String area;
    /**
     * Lowercase pid, distinct from pId above despite the near-identical name.
     */
    private int pid;

    public String getBanxin() {
        return banxin;
    }

    public void setBanxin(String banxin) {
        this.banxin = banxin;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The lowercase p pairs this getter with field pId; getPid at the end reads the other field.
     */
    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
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

    /**
     * Returns the stored double as is; no rounding is done here.
     */
    public double getPremoney() {
        return premoney;
    }

    public void setPremoney(double premoney) {
        this.premoney = premoney;
    }

    public int getPreman() {
        return preman;
    }

    public void setPreman(int preman) {
        this.preman = preman;
    }

    public String getPretype() {
        return pretype;
    }

    public void setPretype(String pretype) {
        this.pretype = pretype;
    }

    public String getPreferential() {
        return preferential;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public String getTuijian() {
        return tuijian;
    }

    public void setTuijian(String tuijian) {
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

    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getCoursenum() {
        return coursenum;
    }

    public void setCoursenum(int coursenum) {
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

    /**
     * Returns the stored Object as is, possibly null; callers must check its type before casting
     * it.
     */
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

    public int getYkActivitys() {
        return ykActivitys;
    }

    public void setYkActivitys(int ykActivitys) {
        this.ykActivitys = ykActivitys;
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

    public Object getXuexitime() {
        return xuexitime;
    }

    public void setXuexitime(Object xuexitime) {
        this.xuexitime = xuexitime;
    }

    /**
     * Returns null when no author object has been set.
     */
    public YkAuthorBean getYkAuthor() {
        return ykAuthor;
    }

    public void setYkAuthor(YkAuthorBean ykAuthor) {
        this.ykAuthor = ykAuthor;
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

    /**
     * Reads the lowercase pid field, not pId.
     */
    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

}
