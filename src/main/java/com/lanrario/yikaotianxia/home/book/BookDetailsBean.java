/*
 * Plain data holder for one book record, with no validation or derived state. Every getter returns
 * its field, and every setter overwrites it, storing references exactly as passed. Several fields
 * are typed Object so any kind of value fits. The price is kept as a String, and ykProfessional
 * nests a YkProfessionalBean.
 */
package com.lanrario.yikaotianxia.home.book;

import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

public class BookDetailsBean {

    /**
     * Int fields default to 0 when never set, so a zero id cannot be told apart from a missing
     * one.
     */
    private int id;
    private String type;
    /**
     * pId and pid are two separate fields with their own accessors, getpId and getPid; setting one
     * leaves the other unchanged.
     */
    private int pId;
    private String title;
    private String photo;
    /**
     * Kept as a String, so any sum or comparison needs parsing first, and the caller must handle
     * null or non-numeric text.
     */
    private String price;
    private String dingjia;
    /**
     * Object-typed fields like this one accept any kind of value; readers must check the runtime
     * type with instanceof before casting and get null when nothing was set.
     */
    private Object premoney;
    private Object preman;
    private Object pretype;
    private String preferential;
    /**
     * tuijian is a String, not a boolean, and nothing here restricts which text it holds.
     */
    private String tuijian;
    private Object jingpin;
    private String star;
    private String bookType;
    /**
     * Held exactly as set; no trimming, length limit or escaping is applied here.
     */
    private String details;
    private Object coursenum;
    private String code;
    private Object courses;
    private Object free;
    /**
     * buyNum, learnNum, sumorder, videonum and yikannum are plain ints that start at 0, and
     * nothing here keeps them non-negative.
     */
    private int buyNum;
    private int learnNum;
    private int authorId;
    /**
     * Kept as free text; no set of allowed values is enforced here.
     */
    private String status;
    /**
     * createtime is a String while createtime1 and createtime2 are Object, and nothing here parses
     * or checks the text.
     */
    private String createtime;
    private Object createtime1;
    private Object createtime2;
    /**
     * An int with no range check; setXuhao accepts negatives and zero alike.
     */
    private int xuhao;
    private int sumorder;
    private Object summoney;
    private Object danjia;
    private Object ykActivitys;
    private String createuser;
    private int videonum;
    private int yikannum;
    private Object xuexitime;
    private Object ykAuthor;
    private Object banxin;
    /**
     * The only field typed as another bean class; the rest are ints, Strings or Object.
     */
    private YkProfessionalBean ykProfessional;
    private String area;
    private int pid;

    /**
     * The accessors below are one-line reads and writes with no side effects, so setting fields in
     * any order yields the same bean.
     */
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
     * Accessor for pId, with a lowercase p after get; it reads pId, not pid.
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

    public String getTuijian() {
        return tuijian;
    }

    public void setTuijian(String tuijian) {
        this.tuijian = tuijian;
    }

    public Object getJingpin() {
        return jingpin;
    }

    public void setJingpin(Object jingpin) {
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

    public Object getCourses() {
        return courses;
    }

    public void setCourses(Object courses) {
        this.courses = courses;
    }

    public Object getFree() {
        return free;
    }

    public void setFree(Object free) {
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

    public Object getYkAuthor() {
        return ykAuthor;
    }

    public void setYkAuthor(Object ykAuthor) {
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

    /**
     * Stores the reference as given, null included, so later edits to the passed bean are seen
     * through getYkProfessional.
     */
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
     * Reads pid; getpId above reads the other field.
     */
    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

}
