/*
 * Holds one course record as a flat set of private fields, each reached through its own getter and
 * setter pair that only stores or returns the value, with no checks or conversion. Numbers that
 * look like amounts or counts are partly kept as strings and partly as ints, and the only nested
 * object is a YkProfessionalBean.
 */
package com.lanrario.yikaotianxia.study;

import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

/**
 * Nothing in the class ties fields to each other, so setting one never changes another and callers
 * must keep related values consistent themselves.
 */
public class CoursesBean {

	/**
	 * Int fields such as this start at 0 and String fields at null until a setter runs, so 0 and
	 * null are the values a caller sees for anything never filled.
	 */
	private int id;
	private String courseType;
	private String type;
	/**
	 * Distinct from the pid field further down: Java treats pId and pid as two fields, each with
	 * its own accessor pair.
	 */
	private int pId;
	private String title;
	private String photo;
	private String pcphoto;
	private String photo1;
	/**
	 * Price-like values here are kept as strings, so callers must parse them before any arithmetic
	 * and handle null or non-numeric text themselves.
	 */
	private String price;
	private String dingjia;
	private String premoney;
	private String preman;
	private String pretype;
	private String preferential;
	private String tuijian;
	private String jingpin;
	private String star;
	private String bookType;
	private String details;
	private String details1;
	/**
	 * Counts in this group are ints, unlike num, sumorder and summoney, which are strings.
	 */
	private int coursenum;
	private String code;
	private String courses;
	private String free;
	private int buyNum;
	private int learnNum;
	private String authorId;
	private String status;
	/**
	 * Three independent creation-time strings; no format is enforced and none is derived from
	 * another.
	 */
	private String createtime;
	private String createtime1;
	private String createtime2;
	private String sumorder;
	private String summoney;
	private String danjia;
	private String ykActivitys;
	private String videourl;
	private String num;
	private String salestext;
	private int gItype;
	private String gIschool;//考研学校编号

	private String shangxian;
	private String schoolName;
	private String createuser; //	创建用户
	private int videonum;//视频数量
	private int yikannum;
	private String xuexitime;
	private String ykAuthor;//课程提供方
	private String banxin;//关联班型
	/**
	 * The only non-scalar field; it stays null until set, so callers must check before reading
	 * into it.
	 */
	private YkProfessionalBean ykProfessional;
	private String area;//范围
	private String proItype;
	private String homeWorkStatus;//作业按钮
	private String dayiStatus;//答疑按钮
	/**
	 * Kept as ints while the neighbouring time, url and room values are strings.
	 */
	private int zhibotype;
	private int zhibostatus;
	private String zhibotime;//推流时间
	private String zhibourl;//观看地址
	private String huifangurl;//回放地址
	private String roomid;//房间号
	private String keshi;//课时
	private int zhibonum;//直播场次
	private int zhibojieci;//第几次直播
	private int zhibonumtype;
	private String zhiboshijian;//直播时间
	private String paixu;//排序
	/**
	 * Both are plain strings; no list parsing happens in this class.
	 */
	private String ids;
	private String idlist;

	private String seot;//seo标题
	private String seod;//seo描述
	private String seok;//seo关键词
	/**
	 * Separate from pId above; a value set through setPId is not visible through getPid, and the
	 * reverse holds as well.
	 */
	private int pid;

	public void setId(int id) {
		this.id = id;
	}
	public int getId() {
		return id;
	}

	public void setCourseType(String courseType) {
		this.courseType = courseType;
	}
	public String getCourseType() {
		return courseType;
	}

	public void setType(String type) {
		this.type = type;
	}
	public String getType() {
		return type;
	}

	/**
	 * Writes pId only; setPid further down writes the other field.
	 */
	public void setPId(int pId) {
		this.pId = pId;
	}
	public int getPId() {
		return pId;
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

	public void setPcphoto(String pcphoto) {
		this.pcphoto = pcphoto;
	}
	public String getPcphoto() {
		return pcphoto;
	}

	public void setPhoto1(String photo1) {
		this.photo1 = photo1;
	}
	public String getPhoto1() {
		return photo1;
	}

	public void setPrice(String price) {
		this.price = price;
	}
	public String getPrice() {
		return price;
	}

	public void setDingjia(String dingjia) {
		this.dingjia = dingjia;
	}
	public String getDingjia() {
		return dingjia;
	}

	public void setPremoney(String premoney) {
		this.premoney = premoney;
	}
	public String getPremoney() {
		return premoney;
	}

	public void setPreman(String preman) {
		this.preman = preman;
	}
	public String getPreman() {
		return preman;
	}

	public void setPretype(String pretype) {
		this.pretype = pretype;
	}
	public String getPretype() {
		return pretype;
	}

	public void setPreferential(String preferential) {
		this.preferential = preferential;
	}
	public String getPreferential() {
		return preferential;
	}

	public void setTuijian(String tuijian) {
		this.tuijian = tuijian;
	}
	public String getTuijian() {
		return tuijian;
	}

	public void setJingpin(String jingpin) {
		this.jingpin = jingpin;
	}
	public String getJingpin() {
		return jingpin;
	}

	public void setStar(String star) {
		this.star = star;
	}
	public String getStar() {
		return star;
	}

	public void setBookType(String bookType) {
		this.bookType = bookType;
	}
	public String getBookType() {
		return bookType;
	}

	public void setDetails(String details) {
		this.details = details;
	}
	public String getDetails() {
		return details;
	}

	public void setDetails1(String details1) {
		this.details1 = details1;
	}
	public String getDetails1() {
		return details1;
	}

	public void setCoursenum(int coursenum) {
		this.coursenum = coursenum;
	}
	public int getCoursenum() {
		return coursenum;
	}

	public void setCode(String code) {
		this.code = code;
	}
	public String getCode() {
		return code;
	}

	public void setCourses(String courses) {
		this.courses = courses;
	}
	public String getCourses() {
		return courses;
	}

	public void setFree(String free) {
		this.free = free;
	}
	public String getFree() {
		return free;
	}

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}
	public int getBuyNum() {
		return buyNum;
	}

	public void setLearnNum(int learnNum) {
		this.learnNum = learnNum;
	}
	public int getLearnNum() {
		return learnNum;
	}

	public void setAuthorId(String authorId) {
		this.authorId = authorId;
	}
	public String getAuthorId() {
		return authorId;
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

	public void setSumorder(String sumorder) {
		this.sumorder = sumorder;
	}
	public String getSumorder() {
		return sumorder;
	}

	public void setSummoney(String summoney) {
		this.summoney = summoney;
	}
	public String getSummoney() {
		return summoney;
	}

	public void setDanjia(String danjia) {
		this.danjia = danjia;
	}
	public String getDanjia() {
		return danjia;
	}

	public void setYkActivitys(String ykActivitys) {
		this.ykActivitys = ykActivitys;
	}
	public String getYkActivitys() {
		return ykActivitys;
	}

	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}
	public String getVideourl() {
		return videourl;
	}

	public void setNum(String num) {
		this.num = num;
	}
	public String getNum() {
		return num;
	}

	public void setSalestext(String salestext) {
		this.salestext = salestext;
	}
	public String getSalestext() {
		return salestext;
	}

	public void setGItype(int gItype) {
		this.gItype = gItype;
	}
	public int getGItype() {
		return gItype;
	}

	public void setGIschool(String gIschool) {
		this.gIschool = gIschool;
	}
	public String getGIschool() {
		return gIschool;
	}

	public void setShangxian(String shangxian) {
		this.shangxian = shangxian;
	}
	public String getShangxian() {
		return shangxian;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}
	public String getSchoolName() {
		return schoolName;
	}

	public void setCreateuser(String createuser) {
		this.createuser = createuser;
	}
	public String getCreateuser() {
		return createuser;
	}

	public void setVideonum(int videonum) {
		this.videonum = videonum;
	}
	public int getVideonum() {
		return videonum;
	}

	public void setYikannum(int yikannum) {
		this.yikannum = yikannum;
	}
	public int getYikannum() {
		return yikannum;
	}

	public void setXuexitime(String xuexitime) {
		this.xuexitime = xuexitime;
	}
	public String getXuexitime() {
		return xuexitime;
	}

	public void setYkAuthor(String ykAuthor) {
		this.ykAuthor = ykAuthor;
	}
	public String getYkAuthor() {
		return ykAuthor;
	}

	public void setBanxin(String banxin) {
		this.banxin = banxin;
	}
	public String getBanxin() {
		return banxin;
	}

	/**
	 * Stores the caller's object itself, so later changes to that object show through
	 * getYkProfessional.
	 */
	public void setYkProfessional(YkProfessionalBean ykProfessional) {
		this.ykProfessional = ykProfessional;
	}
	public YkProfessionalBean getYkProfessional() {
		return ykProfessional;
	}

	public void setArea(String area) {
		this.area = area;
	}
	public String getArea() {
		return area;
	}

	public void setProItype(String proItype) {
		this.proItype = proItype;
	}
	public String getProItype() {
		return proItype;
	}

	public void setHomeWorkStatus(String homeWorkStatus) {
		this.homeWorkStatus = homeWorkStatus;
	}
	public String getHomeWorkStatus() {
		return homeWorkStatus;
	}

	public void setDayiStatus(String dayiStatus) {
		this.dayiStatus = dayiStatus;
	}
	public String getDayiStatus() {
		return dayiStatus;
	}

	public void setZhibotype(int zhibotype) {
		this.zhibotype = zhibotype;
	}
	public int getZhibotype() {
		return zhibotype;
	}

	public void setZhibostatus(int zhibostatus) {
		this.zhibostatus = zhibostatus;
	}
	public int getZhibostatus() {
		return zhibostatus;
	}

	public void setZhibotime(String zhibotime) {
		this.zhibotime = zhibotime;
	}
	public String getZhibotime() {
		return zhibotime;
	}

	public void setZhibourl(String zhibourl) {
		this.zhibourl = zhibourl;
	}
	public String getZhibourl() {
		return zhibourl;
	}

	public void setHuifangurl(String huifangurl) {
		this.huifangurl = huifangurl;
	}
	public String getHuifangurl() {
		return huifangurl;
	}

	public void setRoomid(String roomid) {
		this.roomid = roomid;
	}
	public String getRoomid() {
		return roomid;
	}

	public void setKeshi(String keshi) {
		this.keshi = keshi;
	}
	public String getKeshi() {
		return keshi;
	}

	public void setZhibonum(int zhibonum) {
		this.zhibonum = zhibonum;
	}
	public int getZhibonum() {
		return zhibonum;
	}

	public void setZhibojieci(int zhibojieci) {
		this.zhibojieci = zhibojieci;
	}
	public int getZhibojieci() {
		return zhibojieci;
	}

	public void setZhibonumtype(int zhibonumtype) {
		this.zhibonumtype = zhibonumtype;
	}
	public int getZhibonumtype() {
		return zhibonumtype;
	}

	public void setZhiboshijian(String zhiboshijian) {
		this.zhiboshijian = zhiboshijian;
	}
	public String getZhiboshijian() {
		return zhiboshijian;
	}

	public void setPaixu(String paixu) {
		this.paixu = paixu;
	}
	public String getPaixu() {
		return paixu;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}
	public String getIds() {
		return ids;
	}

	public void setIdlist(String idlist) {
		this.idlist = idlist;
	}
	public String getIdlist() {
		return idlist;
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
	 * Writes pid only, leaving pId untouched.
	 */
	public void setPid(int pid) {
		this.pid = pid;
	}
	public int getPid() {
		return pid;
	}
}
