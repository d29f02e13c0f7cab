package com.lanrario.yikaotianxia.about;

import java.util.List;

/**
 * Answer of api/ykUserAddr/list: the user's delivery addresses.
 */
public class AddressListBean {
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
        private String phone;
        private String addr;
        private String isdefault;  //"1" 默认地址

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddr() {
            return addr;
        }

        public String getIsdefault() {
            return isdefault;
        }
    }
}
