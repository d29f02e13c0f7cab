/*
 * Holds one author record as a plain mutable bean. Every field is private and reached only through
 * a matching getter and setter, with no validation, conversion or derived values. A getter returns
 * exactly what the last setter stored, so an unset int field reads as 0 and an unset String or
 * Ykschool field reads as null.
 */
package com.lanrario.yikaotianxia.model;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor and are
 * filled in field by field through the setters.
 */
public class YkAuthor {
    private int id;
    private String authorcode;
    private String authorphone;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setAuthorcode(String authorcode) {
        this.authorcode = authorcode;
    }

    public String getAuthorcode() {
        return authorcode;
    }

    public void setAuthorphone(String authorphone) {
        this.authorphone = authorphone;
    }

    public String getAuthorphone() {
        return authorphone;
    }

    /**
     * The fields behind this and the following accessors are declared near the end of the class;
     * Java resolves members regardless of declaration order, so moving them changes nothing.
     */
    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }

    public String getAuthorname() {
        return authorname;
    }

    public void setAuthordetails(String authordetails) {
        this.authordetails = authordetails;
    }

    public String getAuthordetails() {
        return authordetails;
    }

    public void setAuthorphoto(String authorphoto) {
        this.authorphoto = authorphoto;
    }

    public String getAuthorphoto() {
        return authorphoto;
    }

    public void setAuthorposition(String authorposition) {
        this.authorposition = authorposition;
    }

    public String getAuthorposition() {
        return authorposition;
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

    /**
     * pid and sid are primitives, so they can never be null, and a record whose value was never
     * set cannot be told apart from one set to 0.
     */
    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getPid() {
        return pid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getSid() {
        return sid;
    }

    public void setAuthortype(String authortype) {
        this.authortype = authortype;
    }

    public String getAuthortype() {
        return authortype;
    }

    /**
     * Like pid and sid, paixu is an int here and starts at 0 until this setter runs.
     */
    public void setPaixu(int paixu) {
        this.paixu = paixu;
    }

    public int getPaixu() {
        return paixu;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setAuthorusername(String authorusername) {
        this.authorusername = authorusername;
    }

    public String getAuthorusername() {
        return authorusername;
    }

    public void setCoursename(String coursename) {
        this.coursename = coursename;
    }

    public String getCoursename() {
        return coursename;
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
     * Stores the caller's Ykschool reference itself rather than a copy, so later changes made
     * through either reference are seen by both.
     */
    public void setYkschool(Ykschool ykschool) {
        this.ykschool = ykschool;
    }

    public Ykschool getYkschool() {
        return ykschool;
    }

    private String authorname;
    private String authordetails;
    private String authorphoto;
    private String authorposition;
    private String createtime;
    private String createuser;
    private int pid;
    private int sid;
    private String authortype;
    private int paixu;
    private String userid;
    private String authorusername;
    private String coursename;
    private String seot;
    private String seod;
    private String seok;


    private Ykschool ykschool;


}
