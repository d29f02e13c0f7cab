/*
 * Holds the shopping cart answer: a code, status and list of cart entries, each with its goods, a
 * book count and a tick flag. Unlike the read-only answer types, entries and goods have setters,
 * so screens can change quantity, ticks and shown goods data in place. The entry, goods and author
 * types are Serializable, so entries can be passed to another screen in an Intent or Bundle.
 */
package com.lanrario.yikaotianxia.shop;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of api/ykUser/myCart: the shopping cart.
 */
public class NewCarBean {
    private int code;
    private String Status;
    private List<YkCartListBean> ykCartList;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    public List<YkCartListBean> getYkCartList() {
        return ykCartList;
    }

    public static class YkCartListBean implements Serializable {
        private int id;  //购物车条目 id
        /**
         * Kept apart from ykGoods.getId(); setGoodsId changes only this field, so after a set the
         * two ids can differ.
         */
        private int goodsId;
        /**
         * The count is text; parse it before multiplying by a price, e.g. "2" times 39.5 gives
         * 79.0.
         */
        private String booknum;
        private YkGoodsBean ykGoods;
        /**
         * Has no initializer, so it starts false on each parse unless the answer holds a checked
         * key; a reload therefore drops ticks set through setChecked.
         */
        private boolean checked;  //本地勾选状态

        public int getId() {
            return id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getBooknum() {
            return booknum;
        }

        public void setBooknum(String booknum) {
            this.booknum = booknum;
        }

        public YkGoodsBean getYkGoods() {
            return ykGoods;
        }

        public void setYkGoods(YkGoodsBean ykGoods) {
            this.ykGoods = ykGoods;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * The goods as the cart answer gives them; its setters change only this object.
         */
        public static class YkGoodsBean implements Serializable {
            private int id;
            private String type;  //1 班型, 2 课程, 3 图书
            private String title;
            private String photo;
            /**
             * price, premoney and preman are doubles, so sums of several entries carry binary
             * rounding and should be formatted before showing.
             */
            private double price;
            private double premoney;  //早鸟价
            private double preman;  //早鸟人数
            private String preferential;
            private int coursenum;
            /**
             * Points at YkAuthorBean, which is declared beside this class inside the cart entry
             * type rather than inside it.
             */
            private YkAuthorBean ykAuthor;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getPremoney() {
                return premoney;
            }

            public void setPremoney(double premoney) {
                this.premoney = premoney;
            }

            public double getPreman() {
                return preman;
            }

            public void setPreman(double preman) {
                this.preman = preman;
            }

            public String getPreferential() {
                return preferential;
            }

            public void setPreferential(String preferential) {
                this.preferential = preferential;
            }

            public int getCoursenum() {
                return coursenum;
            }

            public YkAuthorBean getYkAuthor() {
                return ykAuthor;
            }
        }

        /**
         * Nested in the cart entry type next to YkGoodsBean; it holds only the author's name read
         * through getYkAuthor().
         */
        public static class YkAuthorBean implements Serializable {
            private String authorName;

            public String getAuthorName() {
                return authorName;
            }
        }
    }
}
