/*
 * Holds one record's fields as plain private values, each with a getter and a setter, and has no
 * logic of its own. Nested objects use the YkAuthorBean, YkGoodsBean and YkProfessionalBean types.
 * Each getter returns the stored reference itself, so changes made through it show up in this
 * bean. Fields that are never set keep Java defaults: 0 for int, 0.0 for double, and null for
 * String, Object and the nested beans.
 */
package com.lanrario.yikaotianxia.home.kc;

import com.lanrario.yikaotianxia.bean.YkAuthorBean;
import com.lanrario.yikaotianxia.bean.YkGoodsBean;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

public class ClassDetailsBean {

    private int id;
    private int type;
    /**
     * pId and pid are two separate fields. getpId and setpId use pId, while getPid and setPid use
     * pid, so a value written through one pair is not seen through the other.
     */
    private int pId;
    private String title;
    private String photo;
    private String photo1;
    /**
     * price, premoney, preman and dingjia are doubles, so sums or differences of them can carry
     * binary floating-point rounding. For example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double price;
    private double premoney;
    private String preferential;
    private String tuijian;
    private String jingpin;
    private String star;
    private String bookType;
    private String details;
    private String details1;
    /**
     * coursenum, buyNum, learnNum, videonum and yikannum are ints, so an unset count reads as 0
     * and cannot be told apart from a real zero.
     */
    private int coursenum;
    private int buyNum;
    private int learnNum;
    private int authorId;
    /**
     * status is a String, so it is compared as text and not as a number.
     */
    private String status;
    private String createtime;
    /**
     * createtime1, createtime2, summoney and xuexitime are typed Object, so callers must check or
     * cast the runtime type before use and must allow for null.
     */
    private Object createtime1;
    private Object createtime2;
    private int xuhao;
    private int sumorder;
    private Object summoney;
    /**
     * danjia is a String while the other price fields are doubles. Any arithmetic with it needs
     * parsing first, and parsing fails for text that is not a number.
     */
    private String danjia;
    private String createuser;
    private int videonum;
    private int yikannum;
    private Object xuexitime;
    /**
     * ykAuthor stays null when no author was set, so callers check it before reading from it.
     */
    private YkAuthorBean ykAuthor;
    private int pid;
    private String banxin;
    private String area;
    private String schoolName;
    private String keshi;
    private String salestext;
    private int goodsId;
    private YkGoodsBean ykGoods;
    /**
     * code is a String here, so it cannot be compared with == 0 the way the int codes of the
     * response beans in ClassActivity and TeacherDetailsFragment are.
     */
    private String code;
    private String courses;
    private String free;
    private double preman;
    private double dingjia;
    private YkProfessionalBean ykProfessional;

    public String getDetails1() {
        return details1;
    }

    /**
     * Setters store the value exactly as given, with no checks, so null, empty text or negative
     * numbers pass through unchanged.
     */
    public void setDetails1(String details1) {
        this.details1 = details1;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getKeshi() {
        return keshi;
    }

    public void setKeshi(String keshi) {
        this.keshi = keshi;
    }

    public String getSalestext() {
        return salestext;
    }

    public void setSalestext(String salestext) {
        this.salestext = salestext;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public YkGoodsBean getYkGoods() {
        return ykGoods;
    }

    public void setYkGoods(YkGoodsBean ykGoods) {
        this.ykGoods = ykGoods;
    }

    public double getPreman() {
        return preman;
    }

    public void setPreman(double preman) {
        this.preman = preman;
    }

    public double getDingjia() {
        return dingjia;
    }

    public void setDingjia(double dingjia) {
        this.dingjia = dingjia;
    }

    public String getPhoto1() {
        return photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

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

    /**
     * The lowercase p after get matches the field name pId. This getter reads pId, not pid.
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPremoney() {
        return premoney;
    }

    public void setPremoney(double premoney) {
        this.premoney = premoney;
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
     * Returns whatever object was stored, with no type check; the caller decides how to read it.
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

    public String getDanjia() {
        return danjia;
    }

    public void setDanjia(String danjia) {
        this.danjia = danjia;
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

    public YkAuthorBean getYkAuthor() {
        return ykAuthor;
    }

    public void setYkAuthor(YkAuthorBean ykAuthor) {
        this.ykAuthor = ykAuthor;
    }

    public String getBanxin() {
        return banxin;
    }

    public void setBanxin(String banxin) {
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

    /**
     * Reads the lowercase field pid, which getpId does not touch.
     */
    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
