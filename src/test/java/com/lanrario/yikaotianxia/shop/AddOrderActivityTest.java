/*
 * Opens AddOrderActivity with a price, cart rows parsed by goods() and a book flag. It then reads
 * the discount and amount-due labels and the query of the appOrder request that btn_go_pay sends.
 * The outcome of payment depends on the server reply: Alipay- and WeChat-shaped replies end in an
 * error toast with no next screen, while code 200 with an order opens PaySuccessActivity. The
 * coupon and study-card pickers are started from the order screen and finished by a row click,
 * after which the order screen's totals include what was picked. Book orders check for an address
 * before any request goes out.
 */
package com.lanrario.yikaotianxia.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.mine.MineCouponActivity;
import com.lanrario.yikaotianxia.order.PaySuccessActivity;
import com.lanrario.yikaotianxia.study.StudyCardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import okhttp3.HttpUrl;

/** J27 place an order and pay; the amount due with promotion, coupon and study card; books need an address. */
public class AddOrderActivityTest extends ScreenTestBase {

    /** Cart rows as api/ykUser/myCart gives them. */
    static ArrayList<NewCarBean.YkCartListBean> goods(String json) {
        // The anonymous TypeToken keeps the element type, so Gson builds YkCartListBean rows
        // rather than generic maps.
        return new Gson().fromJson(json, new TypeToken<ArrayList<NewCarBean.YkCartListBean>>() { }.getType());
    }

    static AddOrderActivity open(double price, String goodsJson, boolean isBooks) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrderActivity.class)
                .putExtra("price", price).putExtra("goods", goods(goodsJson)).putExtra("isBooks", isBooks);
        // The list goes in through putExtra's Serializable overload, the same extra the cart
        // screen's checkout intent is checked to carry.
        return Robolectric.buildActivity(AddOrderActivity.class, intent).setup().get();
    }

    private static final String COURSE = "[{\"id\":1,\"goodsId\":3,\"booknum\":\"1\",\"ykGoods\":{\"id\":3,\"type\":\"2\","
            + "\"title\":\"素描基础精讲\",\"price\":199}}]";

    /**
     * Callers use this only after a wait or toast that shows the order request was sent.
     */
    private HttpUrl order() {
        return lastRequest("api/ykOrder/appOrder").getRequestUrl();
    }

    @Test
    public void aCourseOrderGoesToAlipayAndStaysUnpaid() {
        logIn(7);
        answers.put("api/ykOrder/appOrder", "{\"code\":0,\"orderString\":\"pay-params\",\"ykOrder\":{\"id\":9,\"orderNo\":\"YK9\",\"payMoney\":199}}");
        AddOrderActivity activity = open(199, COURSE, false);
        // A non-book order hides the address row.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_myAddress).getVisibility());
        // no promotion: nothing off
        assertEquals("-¥ 0.0", text(activity, R.id.tv_discount));
        // 199 with no promotion, coupon or card, formatted with two decimals.
        assertEquals("¥ 199.00", text(activity, R.id.tv_cope_total_money));

        click(activity, R.id.btn_go_pay);
        assertTrue(waitUntil(() -> toast() != null));
        assertEquals("7", order().queryParameter("userId"));
        // The default pay method sends payType 1. Choosing WeChat in the next test sends 0.
        assertEquals("1", order().queryParameter("payType"));
        assertEquals("199.00", order().queryParameter("payMoney"));
        // ykordergoods is a JSON array with goodsId and num as strings, taken from goodsId 3 and
        // booknum "1".
        assertEquals("[{\"goodsId\":\"3\",\"num\":\"1\"}]", order().queryParameter("ykordergoods"));
        assertNull(order().queryParameter("discount"));
        assertNull(order().queryParameter("username"));
        // the pay stand-in never pays: the order stays unpaid and the screen stays
        assertEquals("支付失败:网络连接错误", toast());
        // After the failure toast no other screen is started.
        assertNull(nextStarted());
    }

    @Test
    public void weChatSendsPayType0AndAnAlreadyPaidOrderOpensTheSuccessScreen() {
        logIn(7);
        // Here orderString is an object rather than a string, the shape used for the WeChat path.
        answers.put("api/ykOrder/appOrder", "{\"code\":0,\"orderString\":{\"prepayid\":\"p1\"},\"ykOrder\":{\"id\":9,\"orderNo\":\"YK9\",\"payMoney\":199}}");
        AddOrderActivity activity = open(199, COURSE, false);
        click(activity, R.id.ll_pay_wx);
        click(activity, R.id.btn_go_pay);
        assertTrue(waitUntil(() -> toast() != null));
        assertEquals("0", order().queryParameter("payType"));
        // The WeChat path ends in this toast and opens no screen.
        assertEquals("未安装微信或微信版本过低", toast());
        assertNull(nextStarted());

        // A code 200 reply with an order opens the success screen instead of calling a payment
        // path.
        answers.put("api/ykOrder/appOrder", "{\"code\":200,\"ykOrder\":{\"id\":9,\"orderNo\":\"YK9\",\"payMoney\":199.0}}");
        click(activity, R.id.btn_go_pay);
        Intent[] next = new Intent[1];
        assertTrue(waitUntil(() -> (next[0] = nextStarted()) != null));
        assertEquals(PaySuccessActivity.class.getName(), next[0].getComponent().getClassName());
        Activity success = Robolectric.buildActivity(PaySuccessActivity.class, next[0]).setup().get();
        assertEquals("订单编号: YK9", text(success, R.id.tv_order_no));
        assertEquals("实付金额: ¥199.0", text(success, R.id.tv_real_pay));
        // The pay type still reads WeChat because ll_pay_wx was clicked earlier and nothing reset
        // it.
        assertEquals("支付方式:微信", text(success, R.id.tv_pay_type));
    }

    @Test
    public void promotionCouponAndStudyCardComeOffTheAmountDue() {
        logIn(7);
        // One usable coupon worth 50, with coupon id 5, to be picked later.
        answers.put("api/ykUserCoupons/list", "{\"code\":0,\"total\":1,\"rows\":[{\"ykCoupons\":{\"id\":5,\"money\":50,"
                + "\"couponsNo\":\"C5\",\"endtime\":\"2027-01-01\",\"status\":\"1\"}}]}");
        answers.put("api/ykUserLearn/list", "{\"code\":0,\"rows\":[{\"ykLearn\":{\"learnNo\":\"L1\",\"money\":200,"
                + "\"endtime\":\"2027-01-01\",\"status\":\"1\"}}]}");
        // The order is rejected with a msg, so the test ends at that toast after reading the sent
        // query.
        answers.put("api/ykOrder/appOrder", "{\"code\":1,\"msg\":\"下单失败\"}");
        // Two courses priced 600 and 500 share the 早鸟优惠 rule: 100 off from 1000. Together they
        // make 1100, which reaches 1000, so 100 comes off once rather than once per item.
        String two = "[{\"goodsId\":3,\"booknum\":\"1\",\"ykGoods\":{\"type\":\"2\",\"price\":600,\"premoney\":100,\"preman\":1000,"
                + "\"preferential\":\"早鸟优惠\"}},{\"goodsId\":4,\"booknum\":\"1\",\"ykGoods\":{\"type\":\"2\",\"price\":500,"
                + "\"premoney\":100,\"preman\":1000,\"preferential\":\"早鸟优惠\"}}]";
        AddOrderActivity activity = open(1100, two, false);
        // The coupon count label is awaited so that the coupon list has loaded before the totals
        // are read.
        assertTrue(waitUntil(() -> "1张可用".equals(text(activity, R.id.tv_coupons_num))));
        assertEquals("-¥ 100.0", text(activity, R.id.tv_discount));
        // 1100 − 100 promotion = 1000.00.
        assertEquals("¥ 1000.00", text(activity, R.id.tv_cope_total_money));

        click(activity, R.id.rl_myCoupons);
        Intent coupons = nextStarted();
        assertEquals(MineCouponActivity.class.getName(), coupons.getComponent().getClassName());
        MineCouponActivity couponScreen = Robolectric.buildActivity(MineCouponActivity.class, coupons).setup().get();
        assertTrue(waitUntil(() -> "1张可用".equals(text(couponScreen, R.id.coupon_sum_tv))));
        click(item(couponScreen.findViewById(R.id.coupon_rv), 0));
        // Picking a usable coupon finishes the picker, and its 50 then counts in the order
        // screen's amount due.
        assertTrue(couponScreen.isFinishing());

        click(activity, R.id.rl_myCard);
        Intent cards = nextStarted();
        assertEquals(StudyCardActivity.class.getName(), cards.getComponent().getClassName());
        StudyCardActivity cardScreen = Robolectric.buildActivity(StudyCardActivity.class, cards).setup().get();
        assertTrue(waitUntil(() -> "共有1张学习卡".equals(text(cardScreen, R.id.stu_sum))));
        click(item(cardScreen.findViewById(R.id.stu_recycle), 0));
        assertTrue(cardScreen.isFinishing());

        assertEquals("-¥ 200", text(activity, R.id.tv_sub_card));
        // 1100 − 100 promotion − 50 coupon − 200 card = 750.00.
        assertEquals("¥ 750.00", text(activity, R.id.tv_cope_total_money));
        click(activity, R.id.btn_go_pay);
        assertTrue(waitUntil(() -> "下单失败".equals(toast())));
        assertEquals("750.00", order().queryParameter("payMoney"));
        // The promotion amount goes as discount. The coupon's money and id go as coupons and
        // couponspId.
        assertEquals("100.0", order().queryParameter("discount"));
        assertEquals("50", order().queryParameter("coupons"));
        assertEquals("5", order().queryParameter("couponspId"));
    }

    @Test
    public void eachPromotionComesOffOnlyWhenItsOwnGoodsReachItsThreshold() {
        logIn(7);
        // 早鸟优惠 (¥100 off from ¥1000) is reached by its 1200; 满减 (¥50 off from ¥200) is not by its 100
        String two = "[{\"goodsId\":3,\"booknum\":\"1\",\"ykGoods\":{\"type\":\"2\",\"price\":1200,\"premoney\":100,\"preman\":1000,"
                + "\"preferential\":\"早鸟优惠\"}},{\"goodsId\":4,\"booknum\":\"1\",\"ykGoods\":{\"type\":\"2\",\"price\":100,"
                + "\"premoney\":50,\"preman\":200,\"preferential\":\"满减\"}}]";
        // The 1200 item alone reaches its own 1000 threshold, giving 100 off. The 100 item is
        // below its 200 threshold, giving nothing. 1300 − 100 = 1200.
        AddOrderActivity activity = open(1300, two, false);
        assertEquals("-¥ 100.0", text(activity, R.id.tv_discount));
        assertEquals("¥ 1200.00", text(activity, R.id.tv_cope_total_money));
        // two copies of the ¥100 item reach 满减's ¥200
        AddOrderActivity twoCopies = open(1400, two.replace("\"booknum\":\"1\",\"ykGoods\":{\"type\":\"2\",\"price\":100,",
                "\"booknum\":\"2\",\"ykGoods\":{\"type\":\"2\",\"price\":100,"), false);
        // With booknum 2 the second row's goods come to 2 × 100 = 200, which reaches 满减's
        // threshold: 100 + 50 = 150 off.
        assertEquals("-¥ 150.0", text(twoCopies, R.id.tv_discount));
    }

    @Test
    public void aBookOrderWithoutAnAddressIsNotSent() {
        logIn(7);
        // An empty address list leaves the book order with nowhere to ship.
        answers.put("api/ykUserAddr/list", "{\"code\":0,\"rows\":[]}");
        AddOrderActivity activity = open(59, "[{\"goodsId\":9,\"booknum\":\"1\",\"ykGoods\":{\"type\":\"3\",\"price\":59}}]", true);
        // With no address, the add-address row is shown and the address row is not.
        assertTrue(waitUntil(() -> activity.findViewById(R.id.rl_addAddress).getVisibility() == View.VISIBLE));
        assertFalse(activity.findViewById(R.id.rl_myAddress).getVisibility() == View.VISIBLE);
        click(activity, R.id.btn_go_pay);
        assertEquals("请填写收货地址", toast());
        // This polls a condition that never holds, giving any pending request time to be recorded
        // before the test checks that none was sent.
        waitUntil(() -> false);
        assertNull(lastRequest("api/ykOrder/appOrder"));
    }
}
