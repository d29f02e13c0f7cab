/*
 * Reads the headline list: each ToutiaoBean carries an article id and title plus its news type as
 * a NewsTypeBean and its major as a YkProfessionalBean, so one row can show both labels.
 */
package com.lanrario.yikaotianxia.home.news;

import com.lanrario.yikaotianxia.bean.YkProfessionalBean;
import com.lanrario.yikaotianxia.home.zx.NewsTypeBean;
import java.util.List;

/**
 * Answer of api/ykInformation/list as read for the headlines ("toutiao").
 */
public class ToutiaosBean {
    private int code;
    private String Status;
    /**
     * toutiao stays null unless the answer fills it, so callers check it before looping.
     */
    private List<ToutiaoBean> toutiao;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    public List<ToutiaoBean> getToutiao() {
        return toutiao;
    }

    public static class ToutiaoBean {
        private int id;
        private String title;
        /**
         * Uses the same NewsTypeBean as the news lists, so a headline's type has the same id and
         * name as a tab of InformationPagerAdapter.
         */
        private NewsTypeBean ykInformationType;
        private YkProfessionalBean ykProfessional;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public NewsTypeBean getYkInformationType() {
            return ykInformationType;
        }

        public YkProfessionalBean getYkProfessional() {
            return ykProfessional;
        }
    }
}
