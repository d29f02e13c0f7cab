/*
 * Bundles an ordered string-to-string map with a click flag and two int ids into one mutable
 * object. The map is stored by reference, not copied, so anything the sender changes in it after
 * construction stays visible through getUrlMap.
 */
package com.lanrario.yikaotianxia.event;

import java.util.LinkedHashMap;

public class LearnItemClickEvent {

    /**
     * LinkedHashMap keeps insertion order, so a reader iterating it sees the entries in the order
     * they were put.
     */
    LinkedHashMap<String,String> urlMap;
    boolean isItemClick;
    int classId;
    int jieid;

    public LearnItemClickEvent(LinkedHashMap<String, String> urlMap, boolean isItemClick, int classId, int jieid) {
        this.urlMap = urlMap;
        this.isItemClick = isItemClick;
        this.classId = classId;
        this.jieid = jieid;
    }

    public LinkedHashMap<String, String> getUrlMap() {
        return urlMap;
    }

    public void setUrlMap(LinkedHashMap<String, String> urlMap) {
        this.urlMap = urlMap;
    }

    public boolean isItemClick() {
        return isItemClick;
    }

    public void setItemClick(boolean itemClick) {
        isItemClick = itemClick;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getJieid() {
        return jieid;
    }

    public void setJieid(int jieid) {
        this.jieid = jieid;
    }
}
