/*
 * Lists the teacher categories as RowsBean id and name pairs, together with the answer's Status;
 * unlike the other answers it has no code.
 */
package com.lanrario.yikaotianxia.home.teacher;

import java.util.List;

/**
 * Answer of api/ykAuthorZhuanye/list: the teacher categories.
 */
public class TeacherTabBean {
    private String Status;
    private List<RowsBean> rows;

    public String getStatus() {
        return Status;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * RowsBean has setters, so callers can build or rename a category entry without an answer.
     */
    public static class RowsBean {
        private int id;
        private String name;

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
    }
}
