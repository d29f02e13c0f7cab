/*
 * Holds a list of id and name rows, used for both school types and majors. Each row also carries a
 * select flag that lives only on the client.
 */
package com.lanrario.yikaotianxia.aaversion.school.bean;

import java.util.List;

/**
 * Answer of api/ykSchoolLeixin/list and api/ykSchoolZhuanye/list: school types or majors (id, name).
 */
public class SchoolMajorBean {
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
        private int id;
        private String name;
        /**
         * It starts false for each row read from the answer, and only setSelect changes it. A
         * fresh load therefore yields rows with nothing selected.
         */
        private boolean select;  //本地选中状态

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
