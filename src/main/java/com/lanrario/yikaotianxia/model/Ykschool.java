/*
 * Carries a set of values as a mutable bean in which every field, id included, is a String, with a
 * public setter listed before each getter. No method does more than store or return its field, so
 * null, empty or malformed text passes through unchanged and nothing is checked or converted. No
 * constructor is declared, so Java supplies a public no-argument one and every field starts as
 * null.
 */
package com.lanrario.yikaotianxia.model;

/**
 * equals and hashCode are inherited from Object, so two instances carrying the same id are still
 * unequal unless they are the same object.
 */
public class Ykschool {
    /**
     * The id is a String rather than an int, so it starts null instead of 0, and numeric
     * comparison requires parsing it first.
     */
    private String id;
    //学校排序
    private String schoolpaixu;
    //学校名字
    private String name;
    //学校图标
    private String photo;
    /**
     * The fields from details through cjgb carry no format rules; each is free text stored exactly
     * as its setter receives it.
     */
    private String details;
    private String xiaokaojieshao;
    private String kaoshi;
    private String jianzhang;
    /**
     * peoplenums here and peoplenum further down are two distinct fields, each with its own
     * accessors, so setting one leaves the other unchanged.
     */
    private String peoplenums;
    private String chengji;
    private String schoolzhuanye;
    private String schoolleixin;
    private String collectionstatus;
    private String beijin;
    /**
     * Held as a String like the other count-looking fields, so an empty string and null both stay
     * possible and neither is turned into 0.
     */
    private String shijuannum;
    private String bmrq;
    private String ksrq;
    private String cjgb;

    /**
     * seot, seod and seok appear with the same String type in all three model classes of this
     * package.
     */
    private String seot;
    private String seod;
    private String seok;
    //地址
    private String addr;
    //电话
    private String phone;
    //网站
    private String website;
    //学校类型
    private String type;
    //学校属性
    private String nature;
    //数字
    private String peoplenum;
    //学习积分：
    private String points;
    /**
     * points1 and points2 sit beside points with their own accessor pairs; nothing in the class
     * keeps the three in step.
     */
    private String points1;
    private String points2;
    //地区
    private String region;
    //考试类型
    private String examination;
    //考试课程
    private String exam;
    //考试学生
    private String students;
    private String batch;
    /**
     * A single String, not a list of objects, so any structure inside it has to be parsed
     * elsewhere.
     */
    private String ykschoolprofessionals;
    //创建用户
    private String createuser;
    //创建时间
    private String createtime;
    /**
     * updatetime, like createtime, is plain text; no setter refreshes it automatically, so callers
     * must write it themselves whenever they change the record.
     */
    private String updatetime;
    private String laiyuan;
    private String zsjz;



    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setSchoolpaixu(String schoolpaixu) {
        this.schoolpaixu = schoolpaixu;
    }
    public String getSchoolpaixu() {
        return schoolpaixu;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
    public String getPhoto() {
        return photo;
    }

    public void setDetails(String details) {
        this.details = details;
    }
    public String getDetails() {
        return details;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
    public String getAddr() {
        return addr;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getPhone() {
        return phone;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
    public String getWebsite() {
        return website;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return type;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }
    public String getNature() {
        return nature;
    }

    public void setPeoplenum(String peoplenum) {
        this.peoplenum = peoplenum;
    }
    public String getPeoplenum() {
        return peoplenum;
    }

    public void setPoints(String points) {
        this.points = points;
    }
    public String getPoints() {
        return points;
    }

    public void setRegion(String region) {
        this.region = region;
    }
    public String getRegion() {
        return region;
    }

    public void setExamination(String examination) {
        this.examination = examination;
    }
    public String getExamination() {
        return examination;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }
    public String getExam() {
        return exam;
    }

    public void setStudents(String students) {
        this.students = students;
    }
    public String getStudents() {
        return students;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }
    public String getBatch() {
        return batch;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
    public String getCreatetime() {
        return createtime;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }
    public String getCreateuser() {
        return createuser;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
    public String getUpdatetime() {
        return updatetime;
    }

    public void setLaiyuan(String laiyuan) {
        this.laiyuan = laiyuan;
    }
    public String getLaiyuan() {
        return laiyuan;
    }

    public void setZsjz(String zsjz) {
        this.zsjz = zsjz;
    }
    public String getZsjz() {
        return zsjz;
    }

    public void setPoints1(String points1) {
        this.points1 = points1;
    }
    public String getPoints1() {
        return points1;
    }
    public void setPoints2(String points2) {
        this.points2 = points2;
    }
    public String getPoints2() {
        return points2;
    }
    public void setXiaokaojieshao(String xiaokaojieshao) {
        this.xiaokaojieshao = xiaokaojieshao;
    }
    public String getXiaokaojieshao() {
        return xiaokaojieshao;
    }
    public void setKaoshi(String kaoshi) {
        this.kaoshi = kaoshi;
    }
    public String getKaoshi() {
        return kaoshi;
    }
    public void setJianzhang(String jianzhang) {
        this.jianzhang = jianzhang;
    }
    public String getJianzhang() {
        return jianzhang;
    }
    /**
     * Accessor pair for peoplenums, separate from getPeoplenum and setPeoplenum above.
     */
    public void setPeoplenums(String peoplenums) {
        this.peoplenums = peoplenums;
    }
    public String getPeoplenums() {
        return peoplenums;
    }
    public void setChengji(String chengji) {
        this.chengji = chengji;
    }
    public String getChengji() {
        return chengji;
    }
    public void setSchoolzhuanye(String schoolzhuanye) {
        this.schoolzhuanye = schoolzhuanye;
    }
    public String getSchoolzhuanye() {
        return schoolzhuanye;
    }
    public void setSchoolleixin(String schoolleixin) {
        this.schoolleixin = schoolleixin;
    }
    public String getSchoolleixin() {
        return schoolleixin;
    }
    /**
     * Stores whatever String is passed; the class defines no fixed set of allowed values.
     */
    public void setCollectionstatus(String collectionstatus) {
        this.collectionstatus = collectionstatus;
    }
    public String getCollectionstatus() {
        return collectionstatus;
    }
    public void setBeijin(String beijin) {
        this.beijin = beijin;
    }
    public String getBeijin() {
        return beijin;
    }
    public void setShijuannum(String shijuannum) {
        this.shijuannum = shijuannum;
    }
    public String getShijuannum() {
        return shijuannum;
    }
    public void setBmrq(String bmrq) {
        this.bmrq = bmrq;
    }
    public String getBmrq() {
        return bmrq;
    }
    public void setKsrq(String ksrq) {
        this.ksrq = ksrq;
    }
    public String getKsrq() {
        return ksrq;
    }
    public void setCjgb(String cjgb) {
        this.cjgb = cjgb;
    }
    public String getCjgb() {
        return cjgb;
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
     * Stores the String as-is; no splitting into separate entries takes place in this class.
     */
    public void setYkschoolprofessionals(String ykschoolprofessionals) {
        this.ykschoolprofessionals = ykschoolprofessionals;
    }
    public String getYkschoolprofessionals() {
        return ykschoolprofessionals;
    }

}
