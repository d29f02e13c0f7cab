/*
 * The class mirrors the order-list JSON: code, Status and the user's orders, read through
 * reflection so field names must match the keys. Each order carries its number, status, pay type
 * and amounts, the delivery name, address and phone, and two separate goods lists. One list holds
 * titles and photos, and the other holds goods ids and quantities.
 */
package com.lanrario.yikaotianxia.order;

import java.util.List;

/**
 * Answer of api/ykUser/myOrder: the user's orders.
 */
public class OrderBean {
    private int code;
    private String Status;
    private List<YkOrderListBean> ykOrderList;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    public List<YkOrderListBean> getYkOrderList() {
        return ykOrderList;
    }

    public static class YkOrderListBean {
        private int id;
        private String orderNo;
        /**
         * This value is an int here, while OrderDetailsInfo reads the same status as a String, so
         * comparisons must use the type of the bean at hand.
         */
        private int orderStatus;  //0 待付款, 1 待发货, 2 待收货, 3 已完成
        private int payType;  //1 支付宝, 0 微信
        private double payMoney;
        private String createtime;
        private String username;
        private String useraddr;
        private String userphone;
        /**
         * The coupon amount and discount are ints in this answer but doubles in OrderDetailsInfo,
         * so this list carries them as whole numbers.
         */
        private int coupons;  //优惠券金额
        /**
         * This is the coupon's id, kept as text, unlike the numeric coupons amount beside it.
         */
        private String couponspId;
        private int discount;
        /**
         * Nothing in the beans links a YkGoodsBean to a YkOrderGoodsBean; a consumer pairing them
         * can go only by list position.
         */
        private List<YkGoodsBean> ykGoods;
        private List<YkOrderGoodsBean> ykOrderGoods;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getPayType() {
            return payType;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getUsername() {
            return username;
        }

        public String getUseraddr() {
            return useraddr;
        }

        public String getUserphone() {
            return userphone;
        }

        public int getCoupons() {
            return coupons;
        }

        public String getCouponspId() {
            return couponspId;
        }

        public int getDiscount() {
            return discount;
        }

        public List<YkGoodsBean> getYkGoods() {
            return ykGoods;
        }

        public List<YkOrderGoodsBean> getYkOrderGoods() {
            return ykOrderGoods;
        }

        public static class YkOrderGoodsBean {
            private int goodsId;
            private int num;

            public int getGoodsId() {
                return goodsId;
            }

            public int getNum() {
                return num;
            }
        }

        public static class YkGoodsBean {
            private String title;
            private String photo;

            public String getTitle() {
                return title;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}
