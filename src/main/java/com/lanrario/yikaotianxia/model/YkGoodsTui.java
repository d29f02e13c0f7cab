/*
 * Holds one record's values as a plain mutable bean. Every field is private and is read or written
 * only through a matching public getter and setter, with no logic, validation or derived values in
 * between. No constructor is declared, so Java supplies a public no-argument one. Each new
 * instance starts with its int fields at 0, its String fields at null and the ykProfessional
 * reference at null. Callers fill an instance field by field through the setters and read it back
 * through the getters; instances share no state and need no particular call order.
 */
package com.lanrario.yikaotianxia.model;

/**
 * Neither equals nor hashCode nor toString is overridden, so two instances with identical field
 * values are unequal under equals and hash by identity.
 */
public class YkGoodsTui {
    /**
     * A primitive int, so an id that was never set reads as 0 and cannot be told apart from one
     * explicitly set to 0.
     */
    private int id;
    private String courseType;
    private String type;
    /**
     * pId and the pid field declared lower down are separate fields; Java names are
     * case-sensitive, so each keeps its own value.
     */
    private int pId;
    private String title;
    private String photo;
    private String pcphoto;
    private String photo1;
    private String videourl;
    /**
     * Kept as a String, like most fields here, so any text, an empty string or null is stored as
     * given, and arithmetic on it needs parsing by the caller first.
     */
    private String price;
    private String dingjia;
    private String premoney;
    private String preman;
    private String pretype;
    private String preferential;
    private String salestext;
    /**
     * gItype is an int while gIschool beside it is a String, so an unset pair reads as 0 and null
     * respectively.
     */
    private int gItype;
    private String gIschool;
    private String shangxian;
    private String schoolName;
    private String createuser;
    private String jingpin;
    private String tuijian;
    private String star;
    private String bookType;
    private String details;
    private String details1;
    /**
     * coursenum, videonum and yikannum are ints with no range checks, so negative values are
     * stored as readily as positive ones.
     */
    private int coursenum;
    private int videonum;
    private int yikannum;
    private String xuexitime;
    private String code;
    private String courses;
    private String free;
    /**
     * buyNum and learnNum are ints while sumorder and summoney further down are Strings, so the
     * numbers on one object mix both types.
     */
    private int buyNum;
    private int learnNum;
    /**
     * Three separate time strings; nothing in the class derives createtime1 or createtime2 from
     * createtime, and none of them is parsed.
     */
    private String createtime;
    private String createtime1;
    private String createtime2;
    private String authorId;
    private String banxin;
    private String area;
    private String proItype;
    private String status;
    private String sumorder;
    private String summoney;
    private String danjia;
    private String ykActivitys;
    private String paixu;
    private String seot;
    private String seod;
    private String seok;
    /**
     * The only field typed as another model class rather than a String or int; it starts null, so
     * callers must check getYkProfessional() before dereferencing it.
     */
    private YkProfessional ykProfessional;
    private String ykAuthor;
    private String roomid;
    private String huifangurl;
    private String zhibotime;
    private String keshi;
    /**
     * idlist and ids are each a single String, not a collection, so any splitting into separate
     * values has to happen outside this class.
     */
    private String idlist;
    private String ids;
    private String zhiboshijian;
    /**
     * zhibostatus, zhibotype, zhibonum, zhibonumtype and zhibojieci are ints defaulting to 0,
     * while zhibotime, zhiboshijian and zhibourl are Strings defaulting to null.
     */
    private int zhibostatus;
    private int zhibotype;
    private int pid;
    private String homeWorkStatus;
    private String dayiStatus;
    private int zhibonum;
    private int zhibonumtype;
    private int zhibojieci;
    private String zhibourl;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The accessor keeps the field's lower-case first letter after get/set. Under JavaBeans naming
     * rules, getpId maps to a property called pId while getPid maps to pid, so tools that bind by
     * property name see two distinct properties.
     */
    public int getpId() { return pId; }

    public void setpId(int pId) { this.pId = pId; }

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

    public String getPremoney() {
        return premoney;
    }

    public void setPremoney(String premoney) {
        this.premoney = premoney;
    }

    public String getPreman() {
        return preman;
    }

    public void setPreman(String preman) {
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

    public String getDetails1() {
        return details1;
    }

    public void setDetails1(String details1) {
        this.details1 = details1;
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

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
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

    public String getCreatetime1() {
        return createtime1;
    }

    public void setCreatetime1(String createtime1) {
        this.createtime1 = createtime1;
    }

    public String getCreatetime2() {
        return createtime2;
    }

    public void setCreatetime2(String createtime2) {
        this.createtime2 = createtime2;
    }

    public String getSumorder() {
        return sumorder;
    }

    public void setSumorder(String sumorder) {
        this.sumorder = sumorder;
    }

    public String getSummoney() {
        return summoney;
    }

    public void setSummoney(String summoney) {
        this.summoney = summoney;
    }

    public String getDanjia() {
        return danjia;
    }

    public void setDanjia(String danjia) {
        this.danjia = danjia;
    }

    public String getYkActivitys() {
        return ykActivitys;
    }

    public void setYkActivitys(String ykActivitys) {
        this.ykActivitys = ykActivitys;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    /**
     * Returns num, whose field is declared further down the class; member order does not matter in
     * Java, so this behaves like any other accessor.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSalestext() {
        return salestext;
    }

    public void setSalestext(String salestext) {
        this.salestext = salestext;
    }

    /**
     * Same naming pattern as getpId: under JavaBeans rules the resulting property names are gItype
     * and gIschool.
     */
    public int getgItype() {
        return gItype;
    }

    public void setgItype(int gItype) {
        this.gItype = gItype;
    }

    public String getgIschool() {
        return gIschool;
    }

    public void setgIschool(String gIschool) {
        this.gIschool = gIschool;
    }

    public String getShangxian() {
        return shangxian;
    }

    public void setShangxian(String shangxian) {
        this.shangxian = shangxian;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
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

    public String getXuexitime() {
        return xuexitime;
    }

    public void setXuexitime(String xuexitime) {
        this.xuexitime = xuexitime;
    }

    public String getYkAuthor() {
        return ykAuthor;
    }

    public void setYkAuthor(String ykAuthor) {
        this.ykAuthor = ykAuthor;
    }

    public String getBanxin() {
        return banxin;
    }

    public void setBanxin(String banxin) {
        this.banxin = banxin;
    }

    /**
     * Returns the stored reference itself rather than a copy, so changes made through the returned
     * object are seen by everything holding this instance.
     */
    public YkProfessional getYkProfessional() {
        return ykProfessional;
    }

    public void setYkProfessional(YkProfessional ykProfessional) {
        this.ykProfessional = ykProfessional;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProItype() {
        return proItype;
    }

    public void setProItype(String proItype) {
        this.proItype = proItype;
    }

    /**
     * Backing field for getNum and setNum above; a String, unlike the int counters.
     */
    private String num;

    public String getHomeWorkStatus() {
        return homeWorkStatus;
    }

    public void setHomeWorkStatus(String homeWorkStatus) {
        this.homeWorkStatus = homeWorkStatus;
    }

    public String getDayiStatus() {
        return dayiStatus;
    }

    public void setDayiStatus(String dayiStatus) {
        this.dayiStatus = dayiStatus;
    }

    /**
     * The int zhibo setters store any int, including negatives; no set of allowed codes is
     * enforced here.
     */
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

    public String getKeshi() {
        return keshi;
    }

    public void setKeshi(String keshi) {
        this.keshi = keshi;
    }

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
     * paixu is a String, so sorting it as text puts "10" before "9"; numeric ordering needs the
     * values parsed first.
     */
    public String getPaixu() {
        return paixu;
    }

    public void setPaixu(String paixu) {
        this.paixu = paixu;
    }


    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getIdlist() {
        return idlist;
    }

    public void setIdlist(String idlist) {
        this.idlist = idlist;
    }

    /**
     * seot, seod and seok are plain strings with no length or content limits.
     */
    public String getSeot() {
        return seot;
    }

    public void setSeot(String seot) {
        this.seot = seot;
    }

    public String getSeod() {
        return seod;
    }

    public void setSeod(String seod) {
        this.seod = seod;
    }

    public String getSeok() {
        return seok;
    }

    public void setSeok(String seok) {
        this.seok = seok;
    }

    /**
     * Reads only the lower-case pid field; a value stored through setpId never appears here.
     */
    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
