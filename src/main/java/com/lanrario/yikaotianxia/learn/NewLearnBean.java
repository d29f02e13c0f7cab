/*
 * Models a course's contents as chapters (RowsBean, with the chapter name and teacher), each
 * holding its sections (YkCoursesBean). A section points to its video (YkVideosBean) and a goods
 * title. The section classes are Serializable, so a section with its video can go into an Intent
 * or Bundle whole.
 */
package com.lanrario.yikaotianxia.learn;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of api/ykVideo/list: chapters, sections and videos of a course.
 */
public class NewLearnBean {
    private int code;
    private String Status;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String zhang;  //章
        private String authorName;
        private List<YkCoursesBean> ykCourses;

        public String getZhang() {
            return zhang;
        }

        public String getAuthorName() {
            return authorName;
        }

        public List<YkCoursesBean> getYkCourses() {
            return ykCourses;
        }

        /**
         * Serializable needs every field's type to be serializable as well, which YkVideosBean and
         * YkGoodsBeanX satisfy; checked is not transient, so the playing mark travels with a
         * serialized section.
         */
        public static class YkCoursesBean implements Serializable {
            private int id;  //节 id
            /**
             * The section repeats its chapter name, so a section passed on its own still carries
             * its chapter.
             */
            private String zhang;
            private String jie;  //节名称
            private YkVideosBean ykVideo;
            private YkGoodsBeanX ykGoods;
            private boolean checked;  //本地: 正在播放

            public int getId() {
                return id;
            }

            public String getZhang() {
                return zhang;
            }

            public String getJie() {
                return jie;
            }

            public YkVideosBean getYkVideo() {
                return ykVideo;
            }

            public YkGoodsBeanX getYkGoods() {
                return ykGoods;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public static class YkGoodsBeanX implements Serializable {
                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }

        /**
         * YkVideosBean sits in RowsBean, not inside YkCoursesBean, so its full name is
         * NewLearnBean.RowsBean.YkVideosBean; its four addresses are returned as received.
         */
        public static class YkVideosBean implements Serializable {
            private int id;
            private String thumbnail;
            private String url1;
            private String url2;
            private String url3;
            private String url4;

            public int getId() {
                return id;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getUrl1() {
                return url1;
            }

            public String getUrl2() {
                return url2;
            }

            public String getUrl3() {
                return url3;
            }

            public String getUrl4() {
                return url4;
            }
        }
    }
}
