/*
 * Holds a top-level result of a text Status, an int code, an int total and a list of RowsBean
 * entries, each RowsBean carrying its own fields, a selection flag and one nested YkGoodsBean. All
 * members are stored and returned as set through paired getters and setters, with no validation or
 * derived values, so the outer fields and the list stay independent of each other. Besides plain
 * data, RowsBean keeps a boolean isSelect flag, false by default, and two accessor pairs that both
 * read and write the same pId field. YkGoodsBean keeps almost every value as Object, so readers
 * must check or cast what they get back.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import java.util.List;

public class ZhangListBean {

    /**
     * Capital-S field reached only through getStatus/setStatus; null until set.
     */
    private String Status;
    private int code;
    /**
     * Null until setRows runs; getRows returns the same list object that was set, so edits to it
     * are edits to this bean's rows.
     */
    private List<RowsBean> rows;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * Returns the stored total, not the list size: with 3 rows and no setTotal call it returns 0,
     * and after setTotal(25) it returns 25.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    private int total;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so rows can be built without a ZhangListBean; each instance owns its ykGoods
     * reference and selection flag independently of other rows.
     */
    public static class RowsBean {

        private int id;
        private int goodsId;
        /**
         * zhang and jie are Strings here, while PiGaiBean's YkHomeworkBean holds same-named ints,
         * so comparing them needs a conversion such as Integer.parseInt or String.valueOf.
         */
        private String zhang;
        private String jie;
        private String status;
        /**
         * Null until setYkGoods runs; getYkGoods hands back that same instance, so changes through
         * it are visible from this row.
         */
        private YkGoodsBean ykGoods;
        /**
         * shangjieId, authorName and title are Object-typed; note title is Object here but a
         * String inside YkGoodsBean.
         */
        private Object shangjieId;
        private Object authorName;
        private Object title;
        /**
         * getSort only returns the stored int, 0 if never set; neither this class nor
         * ZhangListBean orders rows by it.
         */
        private int sort;

        /**
         * pId and pid are separate Object fields: getpId/setpId and getPId/setPId all use pId,
         * while getPid/setPid use pid, so after setpId("a") getPId() returns "a" but getPid()
         * stays null.
         */
        private Object pId;
        private Object pid;
        /**
         * Object-typed like the fields above; the getters return the stored reference unchanged,
         * null if never set.
         */
        private Object ykCourses;
        private Object ykVideo;

        /**
         * The getter shares the name isSelect with the field, which Java allows because methods
         * and fields live in separate namespaces.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The flag starts false for every new row and no other method in the class changes it, so
         * it reflects only the last setSelect call or direct field write.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Package access, so same-package code can flip it directly without setSelect; both routes
         * set the same boolean.
         */
        boolean isSelect;

        /**
         * Lower-case accessor that returns the same pId field as getPId below; either pair sees
         * what the other wrote.
         */
        public Object getpId() {
            return pId;
        }

        public void setpId(Object pId) {
            this.pId = pId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getZhang() {
            return zhang;
        }

        public void setZhang(String zhang) {
            this.zhang = zhang;
        }

        public String getJie() {
            return jie;
        }

        public void setJie(String jie) {
            this.jie = jie;
        }

        /**
         * Second accessor pair for pId; setPId(x) followed by getpId() returns x.
         */
        public Object getPId() {
            return pId;
        }

        public void setPId(Object pId) {
            this.pId = pId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public YkGoodsBean getYkGoods() {
            return ykGoods;
        }

        public void setYkGoods(YkGoodsBean ykGoods) {
            this.ykGoods = ykGoods;
        }

        public Object getShangjieId() {
            return shangjieId;
        }

        public void setShangjieId(Object shangjieId) {
            this.shangjieId = shangjieId;
        }

        public Object getAuthorName() {
            return authorName;
        }

        public void setAuthorName(Object authorName) {
            this.authorName = authorName;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public Object getYkCourses() {
            return ykCourses;
        }

        public void setYkCourses(Object ykCourses) {
            this.ykCourses = ykCourses;
        }

        public Object getYkVideo() {
            return ykVideo;
        }

        public void setYkVideo(Object ykVideo) {
            this.ykVideo = ykVideo;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Reads pid, not pId, so it is unaffected by setpId and setPId.
         */
        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        /**
         * Static nested inside RowsBean and reached via getYkGoods; of its fields only title, code
         * and area are Strings and videonum and yikannum are ints, every other field is Object.
         */
        public static class YkGoodsBean {

            /**
             * Object here, unlike RowsBean.id which is int, so getId on an unset goods entry
             * returns null rather than 0.
             */
            private Object id;
            private Object courseType;
            private Object type;
            /**
             * Separate from the pid field declared last: getPId/setPId use this one, getPid/setPid
             * the other, so setting one leaves the other null.
             */
            private Object pId;
            private String title;
            private Object photo;
            private Object pcphoto;
            private Object photo1;
            /**
             * price and the fields that follow are Object, so a caller doing arithmetic must first
             * cast or parse the stored value according to whatever type was set.
             */
            private Object price;
            private Object dingjia;
            private Object premoney;
            private Object preman;
            private Object pretype;
            private Object preferential;
            private Object tuijian;
            private Object jingpin;
            private Object star;
            private Object bookType;
            private Object details;
            private Object coursenum;
            /**
             * String-typed code, distinct from ZhangListBean's own int code; the two are never
             * linked by any method here.
             */
            private String code;
            private Object courses;
            private Object free;
            private Object buyNum;
            private Object learnNum;
            private Object authorId;
            /**
             * Object here while RowsBean.status is a String, so the same name carries different
             * types on the two levels.
             */
            private Object status;
            private Object createtime;
            private Object createtime1;
            private Object createtime2;
            private Object sumorder;
            private Object summoney;
            private Object danjia;
            private Object ykActivitys;
            private Object videourl;
            private Object num;
            private Object salestext;
            private Object gItype;
            private Object gIschool;
            private Object shangxian;
            private Object schoolName;
            private Object createuser;
            /**
             * videonum and yikannum are the only int fields in this class and read 0 by default;
             * nothing here relates one to the other.
             */
            private int videonum;
            private int yikannum;
            private Object xuexitime;
            private Object ykAuthor;
            private Object banxin;
            private Object ykProfessional;
            /**
             * One of the three String fields in this class; null until setArea runs.
             */
            private String area;
            private Object proItype;
            /**
             * Object-typed like the fields around it; each getter returns the stored reference
             * unchanged, null if never set.
             */
            private Object homeWorkStatus;
            private Object dayiStatus;
            private Object zhibotype;
            private Object zhibostatus;
            private Object zhibotime;
            private Object zhibourl;
            private Object huifangurl;
            private Object roomid;
            private Object keshi;
            private Object zhibonum;
            private Object zhibojieci;
            private Object zhibonumtype;
            private Object zhiboshijian;
            private Object paixu;
            /**
             * Declared last and separate from pId: getPid/setPid use this field only.
             */
            private Object pid;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getCourseType() {
                return courseType;
            }

            public void setCourseType(Object courseType) {
                this.courseType = courseType;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getPId() {
                return pId;
            }

            public void setPId(Object pId) {
                this.pId = pId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Object getPhoto() {
                return photo;
            }

            public void setPhoto(Object photo) {
                this.photo = photo;
            }

            public Object getPcphoto() {
                return pcphoto;
            }

            public void setPcphoto(Object pcphoto) {
                this.pcphoto = pcphoto;
            }

            public Object getPhoto1() {
                return photo1;
            }

            public void setPhoto1(Object photo1) {
                this.photo1 = photo1;
            }

            public Object getPrice() {
                return price;
            }

            public void setPrice(Object price) {
                this.price = price;
            }

            public Object getDingjia() {
                return dingjia;
            }

            public void setDingjia(Object dingjia) {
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

            public Object getPreferential() {
                return preferential;
            }

            public void setPreferential(Object preferential) {
                this.preferential = preferential;
            }

            public Object getTuijian() {
                return tuijian;
            }

            public void setTuijian(Object tuijian) {
                this.tuijian = tuijian;
            }

            public Object getJingpin() {
                return jingpin;
            }

            public void setJingpin(Object jingpin) {
                this.jingpin = jingpin;
            }

            public Object getStar() {
                return star;
            }

            public void setStar(Object star) {
                this.star = star;
            }

            public Object getBookType() {
                return bookType;
            }

            public void setBookType(Object bookType) {
                this.bookType = bookType;
            }

            public Object getDetails() {
                return details;
            }

            public void setDetails(Object details) {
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

            public Object getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(Object buyNum) {
                this.buyNum = buyNum;
            }

            public Object getLearnNum() {
                return learnNum;
            }

            public void setLearnNum(Object learnNum) {
                this.learnNum = learnNum;
            }

            public Object getAuthorId() {
                return authorId;
            }

            public void setAuthorId(Object authorId) {
                this.authorId = authorId;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getCreatetime() {
                return createtime;
            }

            public void setCreatetime(Object createtime) {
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

            public Object getSumorder() {
                return sumorder;
            }

            public void setSumorder(Object sumorder) {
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

            public Object getSalestext() {
                return salestext;
            }

            public void setSalestext(Object salestext) {
                this.salestext = salestext;
            }

            public Object getGItype() {
                return gItype;
            }

            public void setGItype(Object gItype) {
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

            public Object getCreateuser() {
                return createuser;
            }

            public void setCreateuser(Object createuser) {
                this.createuser = createuser;
            }

            /**
             * Returns a plain int, so unlike the Object getters around it this never yields null
             * and needs no cast.
             */
            public int getVideonum() {
                return videonum;
            }

            public void setVideonum(int videonum) {
                this.videonum = videonum;
            }

            /**
             * Returns 0 when never set, which cannot be told apart from a stored 0.
             */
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

            public Object getYkProfessional() {
                return ykProfessional;
            }

            public void setYkProfessional(Object ykProfessional) {
                this.ykProfessional = ykProfessional;
            }

            /**
             * Returns the String as stored, including null or an empty string if that was set.
             */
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

            public Object getZhibotype() {
                return zhibotype;
            }

            public void setZhibotype(Object zhibotype) {
                this.zhibotype = zhibotype;
            }

            public Object getZhibostatus() {
                return zhibostatus;
            }

            public void setZhibostatus(Object zhibostatus) {
                this.zhibostatus = zhibostatus;
            }

            public Object getZhibotime() {
                return zhibotime;
            }

            public void setZhibotime(Object zhibotime) {
                this.zhibotime = zhibotime;
            }

            public Object getZhibourl() {
                return zhibourl;
            }

            public void setZhibourl(Object zhibourl) {
                this.zhibourl = zhibourl;
            }

            public Object getHuifangurl() {
                return huifangurl;
            }

            public void setHuifangurl(Object huifangurl) {
                this.huifangurl = huifangurl;
            }

            public Object getRoomid() {
                return roomid;
            }

            public void setRoomid(Object roomid) {
                this.roomid = roomid;
            }

            public Object getKeshi() {
                return keshi;
            }

            public void setKeshi(Object keshi) {
                this.keshi = keshi;
            }

            public Object getZhibonum() {
                return zhibonum;
            }

            public void setZhibonum(Object zhibonum) {
                this.zhibonum = zhibonum;
            }

            public Object getZhibojieci() {
                return zhibojieci;
            }

            public void setZhibojieci(Object zhibojieci) {
                this.zhibojieci = zhibojieci;
            }

            public Object getZhibonumtype() {
                return zhibonumtype;
            }

            public void setZhibonumtype(Object zhibonumtype) {
                this.zhibonumtype = zhibonumtype;
            }

            public Object getZhiboshijian() {
                return zhiboshijian;
            }

            public void setZhiboshijian(Object zhiboshijian) {
                this.zhiboshijian = zhiboshijian;
            }

            /**
             * Object-typed like most fields here; a caller must cast or check the value before
             * comparing or ordering by it.
             */
            public Object getPaixu() {
                return paixu;
            }

            public void setPaixu(Object paixu) {
                this.paixu = paixu;
            }

            /**
             * Reads pid, not pId: after setPid(7), getPid() returns 7 while getPId() stays null
             * unless set separately.
             */
            public Object getPid() {
                return pid;
            }

            public void setPid(Object pid) {
                this.pid = pid;
            }
        }
    }
}
