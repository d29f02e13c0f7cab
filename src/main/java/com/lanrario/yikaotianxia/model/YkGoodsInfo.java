/*
 * Carries one course record's data as a mutable bean, gathering listing text, prices and promotion
 * flags, sales and learning counters, channel, live-stream details, an author list and enrolment
 * details in one object. Every field is private and exposed only through a getter and setter pair
 * that stores and returns the value unchanged, with no checks, conversions or computed values.
 * Most values, including prices and 1/0 flags, are kept as text, so callers decide how to parse
 * and compare them.
 */
package com.lanrario.yikaotianxia.model;

import java.util.List;

/**
 * 课程
 */
public class YkGoodsInfo {

    /**
     * The int fields of the class start at 0 until a setter runs, so for id and the counters 0
     * also stands for never set.
     */
    private int id;         //课程id
    private String courseType;      //课程总类
    private String type;        //课程分类
    /**
     * pId is a separate field from pid, which is declared at the end of the class; each has its
     * own getter and setter, and writing one leaves the other unchanged.
     */
    private int pId;        //课程关联id
    private String title;       //标题
    private String photo;      //封面
    private String pcphoto;      //封面
    private String photo1;      //封面
    /**
     * The prices from here down to premoney, and later danjia and summoney, are Strings, so this
     * class keeps whatever text it is given and never checks that it is a number.
     */
    private String price;       //原价
    private String dingjia;     //定价
    private String premoney;       //早鸟价
    private String preman;       //早鸟人数
    private String pretype;    //（早鸟人数+）
    private String preferential;    //内部课程
    /**
     * Flags documented as 1 or 0 are plain Strings, so a caller tests them by comparing text such
     * as "1", and an unset flag is null rather than "0".
     */
    private String tuijian;     //热销课程  1 推荐 0 不推荐
    private String jingpin;     //精品 1 是 0 不是
    private String star;    //热销
    private String bookType;    //课本
    private String details;     //描述
    private String details1;     //描述
    private int coursenum;     //课程总时长
    private String code;        //课程编号
    private String courses;      //课程总数量
    private String free;
    private int buyNum;     //购买数量
    private int learnNum;     //学习数量
    private String authorId;    //讲师id
    private String status;      //状态
    private String createtime;      //创建时间
    private String createtime1;      //上架时间
    private String createtime2;      //下架时间
    private String sumorder;        //购买成功总订单
    private String summoney;     //购买成功总金额
    private String danjia;      //单价
    private String ykActivitys;         //活动id
    private String videourl;    //视频地址
    private String num;
    private String salestext;    //销量
    private int gItype;         //渠道
    private String gIschool;    //渠道
    private String shangxian;    //上下线 1 上线 0 下线
    private String schoolName;//渠道名称
    private String createuser;
    private int videonum;//课程总时长
    private int yikannum;//已看时长
    private String xuexitime;//学习时间
    /**
     * Held by reference: the setter keeps the caller's list and the getter hands back that same
     * object, so adding or removing authors through either side changes what this object reports.
     */
    private List<YkAuthor> ykAuthor;//讲师
    private String banxin;//是否是版心课程 0 不是 1 是版心课
    /**
     * Held by reference in the same way as the author list, with no copy made on set or get.
     */
    private YkProfessional ykProfessional;//报名信息
    private String area;// 地区 /学科
    private String proItype;// 1 地区 2 学科
    private String homeWorkStatus;// 作业 1 显示 0 不显示
    private String dayiStatus;// 答疑 1 显示 0 不显示

    /**
     * An unset zhibotype or zhibostatus reads as 0, which is not among the codes their comments
     * list.
     */
    private int zhibotype;// 直播类型 1:小鹅通直播;2:第三方直播
    private int zhibostatus; //直播状态 2:表示链接过期
    private String zhibotime;//直播时间
    private String zhibourl;//直播链接
    private String huifangurl;// 回放链接
    private String roomid;//房间id
    private String keshi;//直播rong云设置的课时

    private int zhibonum;//浏览次数
    private int zhibojieci;//直播节次

    private int zhibonumtype;//类型  1 自定义浏览量 2 真实浏览量

    private String zhiboshijian;//直播时间（人数不同内容不同）


    /**
     * Unlike the int paixu in YkAuthor, paixu here is a String, so values moved between the two
     * classes need converting.
     */
    private String paixu;
    private String ids;
    private String idlist;
    private String seot;
    private String seod;
    private String seok;


    /**
     * Each getter from here on returns its field directly and each setter overwrites it with no
     * side effects, so accessor calls need no particular order and setting the same value twice is
     * harmless.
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
     * The lower-case letter after get and set follows the field name pId; getPid and setPid near
     * the end of the class reach the other field.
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

    /**
     * Returns the stored text as it is, so an empty or non-numeric price passes through unchanged.
     */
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

    /**
     * Any int is accepted, including negatives, since nothing here checks the range.
     */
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
     * gItype is an int while gIschool is a String, though both carry the same field comment; they
     * are stored and set independently.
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

    /**
     * videonum and yikannum are independent ints; nothing here keeps yikannum at or below
     * videonum.
     */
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

    public List<YkAuthor> getYkAuthor() {
        return ykAuthor;
    }

    /**
     * A null argument is stored as is, so getYkAuthor can return null and callers iterating it
     * must check first.
     */
    public void setYkAuthor(List<YkAuthor> ykAuthor) {
        this.ykAuthor = ykAuthor;
    }

    public String getBanxin() {
        return banxin;
    }

    public void setBanxin(String banxin) {
        this.banxin = banxin;
    }

    public YkProfessional getYkProfessional() {
        return ykProfessional;
    }

    /**
     * Like the author list, null is accepted and returned later unchanged.
     */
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

    public int getZhibotype() {
        return zhibotype;
    }

    public void setZhibotype(int zhibotype) {
        this.zhibotype = zhibotype;
    }

    public int getZhibostatus() {
        return zhibostatus;
    }

    /**
     * Any int is accepted; the class does not limit it to the values described on the field.
     */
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

    /**
     * zhibonum is stored the same way whatever zhibonumtype holds; the type value does not change
     * what this getter returns.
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

    /**
     * seot, seod and seok also exist in YkAuthor, but each class keeps its own fields and nothing
     * links them.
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
     * Reads the pid field declared just below, not pId from the top of the class; the two differ
     * unless callers set both to the same value.
     */
    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * Declared after its accessors, which Java allows; it starts at 0 like the other int fields.
     */
    private int pid;
}
