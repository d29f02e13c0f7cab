/*
 * Holds one record's values as a mutable bean whose paired setters and getters only store and
 * return. Three fields are ints (id, peopleNum, zixunpaixu) and start at 0. Of the rest,
 * ykInformationType holds a ZiXunInformation reference and the others are Strings; all of these
 * start at null. The implicit no-argument constructor is the only way to create an instance.
 */
package com.lanrario.yikaotianxia.model;

/**
 * Object identity is used for equals and hashCode, as neither is overridden.
 */
public class ZiXunModel {
    private int id;
    private String title;
    private String photo;
    private String content;
    private String type;
    private String zixuntype;
    /**
     * peopleNum is an int, so an unset count reads as 0 and the setter accepts negative values.
     */
    private int peopleNum;
    private String toutiao;
    private String tuijian;
    private String status;
    private String createtime;
    /**
     * createtime1 and createtime2 are independent of createtime; nothing here derives one from
     * another.
     */
    private String createtime1;
    private String createtime2;
    private String createuser;
    /**
     * Here ykProfessional is a String, while YkGoodsTui in this package types its field of the
     * same name as YkProfessional. Values therefore cannot be passed directly between the two
     * classes without conversion.
     */
    private String ykProfessional;
    /**
     * Starts null, and getYkInformationType returns the stored reference itself. Callers must
     * therefore check for null, and any change to the returned object is shared with this
     * instance.
     */
    private ZiXunInformation ykInformationType;
    private String iaddr;
    private String itype;
    private String ischool;
    private String ischoolname;
    private String seot;
    private String seod;
    private String seok;
    /**
     * An int, so comparisons on it are numeric, unlike the String paixu fields in YkGoodsTui and
     * Ykschool.
     */
    private int zixunpaixu;





    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
    public String getPhoto() {
        return photo;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public String getContent() {
        return content;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return type;
    }

    public void setZixuntype(String zixuntype) {
        this.zixuntype = zixuntype;
    }
    public String getZixuntype() {
        return zixuntype;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }
    public int getPeopleNum() {
        return peopleNum;
    }

    public void setToutiao(String toutiao) {
        this.toutiao = toutiao;
    }
    public String getToutiao() {
        return toutiao;
    }

    public void setTuijian(String tuijian) {
        this.tuijian = tuijian;
    }
    public String getTuijian() {
        return tuijian;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime1(String createtime1) {
        this.createtime1 = createtime1;
    }
    public String getCreatetime1() {
        return createtime1;
    }

    public void setCreatetime2(String createtime2) {
        this.createtime2 = createtime2;
    }
    public String getCreatetime2() {
        return createtime2;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }
    public String getCreateuser() {
        return createuser;
    }

    public void setYkProfessional(String ykProfessional) {
        this.ykProfessional = ykProfessional;
    }
    public String getYkProfessional() {
        return ykProfessional;
    }

    public void setYkInformationType(ZiXunInformation ykInformationType) {
        this.ykInformationType = ykInformationType;
    }
    public ZiXunInformation getYkInformationType() {
        return ykInformationType;
    }

    public void setIaddr(String iaddr) {
        this.iaddr = iaddr;
    }
    public String getIaddr() {
        return iaddr;
    }

    public void setItype(String itype) {
        this.itype = itype;
    }
    public String getItype() {
        return itype;
    }

    public void setIschool(String ischool) {
        this.ischool = ischool;
    }
    public String getIschool() {
        return ischool;
    }

    public void setIschoolname(String ischoolname) {
        this.ischoolname = ischoolname;
    }
    public String getIschoolname() {
        return ischoolname;
    }

    public void setSeot(String seot) {
        this.seot = seot;
    }
    public String getSeot() {
        return seot;
    }

    public void setSeod(String seod) {
        this.seod = seod;
    }
    public String getSeod() {
        return seod;
    }

    public void setSeok(String seok) {
        this.seok = seok;
    }
    public String getSeok() {
        return seok;
    }

    /**
     * Any int is accepted, including negatives and values repeated across instances; uniqueness is
     * not enforced here.
     */
    public void setZixunpaixu(int zixunpaixu) {
        this.zixunpaixu = zixunpaixu;
    }
    public int getZixunpaixu() {
        return zixunpaixu;
    }

}
