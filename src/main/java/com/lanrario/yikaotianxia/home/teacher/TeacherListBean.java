/*
 * Holds the teachers of one category with code, total and Status. Each RowsBean adds the HTML
 * introduction and a course name to the fields of the home list, and the nested YkSchoolBean
 * carries only the school name.
 */
package com.lanrario.yikaotianxia.home.teacher;

import java.util.List;

/**
 * Answer of api/ykAuthor/list: the teachers of a category.
 */
public class TeacherListBean {
    private int code;
    private int total;
    private String Status;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public String getStatus() {
        return Status;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String authorName;
        private String authorPhoto;
        private String authorDetails;  //讲师介绍 (html)
        private String courseName;
        /**
         * Inside TeacherListBean the simple name YkSchoolBean resolves to the nested class
         * declared below, which hides the package's YkSchoolBean of the same name, so
         * getYkSchool().getName() reads that nested class's name field.
         */
        private YkSchoolBean ykSchool;

        public int getId() {
            return id;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getAuthorPhoto() {
            return authorPhoto;
        }

        public String getAuthorDetails() {
            return authorDetails;
        }

        public String getCourseName() {
            return courseName;
        }

        public YkSchoolBean getYkSchool() {
            return ykSchool;
        }
    }

    public static class YkSchoolBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
