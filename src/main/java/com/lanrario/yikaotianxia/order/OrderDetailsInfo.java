/*
 * The class mirrors the order-detail JSON: Status plus one order. Unlike OrderBean, the status and
 * pay type are strings and every money amount is a double. The order also carries the courier, the
 * tracking number and a raw logistics JSON string in result, which must be parsed again
 * separately. Goods come in two lists read by index, and a goods entry's quantity lives only in
 * the order-goods list until it is copied across with setGoodNum.
 */
package com.lanrario.yikaotianxia.order;

import java.util.List;

/**
 * Answer of api/ykOrder/info: one order.
 */
public class OrderDetailsInfo {
    private String Status;
    private YkOrderBean ykOrder;

    public String getStatus() {
        return Status;
    }

    public YkOrderBean getYkOrder() {
        return ykOrder;
    }

    public static class YkOrderBean {
        private int id;
        private String orderNo;
        /**
         * Because this is a String, compare with text, for example "2".equals(getOrderStatus())
         * for the 待收货 state.
         */
        private String orderStatus;  //"0".."3"
        private String payType;  //"1" 支付宝, "0" 微信
        private String createtime;
        private String username;
        private String useraddr;
        private String userphone;
        /**
         * All four amounts are doubles, so fractional values such as 12.5 survive reading.
         */
        private double payMoney;
        private double learn;  //学习卡抵扣
        private double coupons;  //优惠券抵扣
        private String couponspId;
        private double discount;
        private String logistics;  //快递公司
        private String logisticsno;  //快递单号
        /**
         * This holds JSON text rather than an object, so it needs a second parse before its fields
         * can be used.
         */
        private String result;  //物流信息 JSON, 见 WuLiuBean
        private List<YkOrderGoodsBean> ykOrderGoods;
        private List<YkGoodsBean> ykGoods;  //与 ykOrderGoods 按下标对应

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPayType() {
            return payType;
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

        public double getPayMoney() {
            return payMoney;
        }

        public double getLearn() {
            return learn;
        }

        public double getCoupons() {
            return coupons;
        }

        public String getCouponspId() {
            return couponspId;
        }

        public double getDiscount() {
            return discount;
        }

        public String getLogistics() {
            return logistics;
        }

        public String getLogisticsno() {
            return logisticsno;
        }

        public String getResult() {
            return result;
        }

        public List<YkOrderGoodsBean> getYkOrderGoods() {
            return ykOrderGoods;
        }

        public List<YkGoodsBean> getYkGoods() {
            return ykGoods;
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
            /**
             * This is the goods' own price, read from the JSON alongside title and photo.
             */
            private double price;
            private int goodNum;  //本地: 从 ykOrderGoods 取来的数量

            public String getTitle() {
                return title;
            }

            public String getPhoto() {
                return photo;
            }

            public double getPrice() {
                return price;
            }

            public int getGoodNum() {
                return goodNum;
            }

            /**
             * Only this setter fills goodNum; the JSON never does. For example, if ykOrderGoods is
             * [{goodsId 7, num 2}], the first YkGoodsBean gets setGoodNum(2). Until then
             * getGoodNum returns 0.
             */
            public void setGoodNum(int goodNum) {
                this.goodNum = goodNum;
            }
        }
    }
}
