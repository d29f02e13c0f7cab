/*
 * Checks the order detail screen, which sends the id extra to the info endpoint and renders the
 * ykOrder reply. For a shipped order it checks the goods total, deductions, masked phone, and the
 * logistics state and latest entry parsed from the nested result string. It also expands the full
 * logistics list, copies the tracking number and confirms receipt. An unpaid course order hides
 * the address, and its pay button orders anew without starting any screen. A failed load leaves
 * the buttons inert, and a completed order hides every action and the shipping views.
 */
package com.lanrario.yikaotianxia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.ScreenTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.HttpUrl;

/** J30 order detail: goods, totals, address, logistics from the `result` JSON; paying from the detail. */
public class OrderDetailsActivityTest extends ScreenTestBase {

    /**
     * Starts the screen with the given id as the "id" int extra; the tests check that the info
     * request echoes it.
     */
    private static OrderDetailsActivity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheOrderAndItsLogistics() {
        logIn(7);
        // The logistics result is a JSON document stored as a string inside the reply, so its
        // quotes are escaped twice: once for Java and once for the outer JSON.
        String result = "{\\\"state\\\":0,\\\"data\\\":[{\\\"context\\\":\\\"到达济南\\\",\\\"time\\\":\\\"2026-12-15 10:00\\\"},"
                + "{\\\"context\\\":\\\"已揽收\\\",\\\"time\\\":\\\"2026-12-14 09:00\\\"}]}";
        // Goods are paired with ykGoods by position, so the total is 2 × 30.0 + 1 × 15.5 = 75.5.
        // The paid figure is shown as payMoney (25.5) rather than recomputed from the total and
        // the deductions.
        answers.put("api/ykOrder/info", "{\"ykOrder\":{\"id\":12,\"orderNo\":\"YK12\",\"orderStatus\":\"2\",\"payType\":\"1\","
                + "\"createtime\":\"2026-12-14\",\"username\":\"李四\",\"useraddr\":\"济南市历下区2号\",\"userphone\":\"13900005678\","
                + "\"payMoney\":25.5,\"learn\":20,\"coupons\":10,\"discount\":20,\"logistics\":\"顺丰\",\"logisticsno\":\"SF123\","
                + "\"result\":\"" + result + "\",\"ykOrderGoods\":[{\"goodsId\":9,\"num\":2},{\"goodsId\":3,\"num\":1}],"
                + "\"ykGoods\":[{\"title\":\"乐理教材\",\"price\":30.0},{\"title\":\"素描基础精讲\",\"price\":15.5}]}}");
        OrderDetailsActivity activity = open(12);
        assertTrue(waitUntil(() -> "YK12".equals(text(activity, R.id.order_num_tv))));
        assertEquals("12", lastRequest("api/ykOrder/info").getRequestUrl().queryParameter("id"));
        assertEquals("支付宝", text(activity, R.id.order_pay_type));
        // The phone keeps its first three and last four digits, with the middle masked and two
        // spaces after the name.
        assertEquals("李四  1390****5678", text(activity, R.id.user_phone_tv));
        assertEquals("¥75.5", text(activity, R.id.good_all_price_tv));
        assertEquals("¥ 20.0", text(activity, R.id.good_card_tv));
        assertEquals("¥ 10.0", text(activity, R.id.good_yhq_tv));
        assertEquals("25.5", text(activity, R.id.pay_money_tv));
        // Result state 0 is shown as in transit, and the first data entry is taken as the latest.
        assertEquals("运输中", text(activity, R.id.wuliu_state_tv));
        assertEquals("到达济南", text(activity, R.id.wuliu_context_tv));
        assertEquals("确认收货", text(activity, R.id.order_right_two));

        // Expanding makes the list visible and switches the toggle's label; row 1 of the list is
        // the second, older entry.
        click(activity, R.id.fl_see_wuliu);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wu_liu_rv).getVisibility());
        assertEquals("收回完整物流信息", text(activity, R.id.see_wuliu_tv));
        assertEquals("已揽收", text(item(activity.findViewById(R.id.wu_liu_rv), 1), R.id.wuliu_context_tv));

        // The tracking number becomes the first item of the clipboard's primary clip.
        click(activity, R.id.copy_tv);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", toast());

        answers.put("api/ykOrder/edit", "{\"code\":0}");
        // For status 2 the right button confirms receipt, sending the order id to the edit
        // endpoint.
        click(activity, R.id.order_right_two);
        assertTrue(waitUntil(() -> "已确认收货".equals(toast())));
        assertEquals("12", lastRequest("api/ykOrder/edit").getRequestUrl().queryParameter("id"));
    }

    @Test
    public void anUnpaidCourseOrderHidesTheAddressAndIsNeverPaidHere() {
        logIn(7);
        // Status 0 with no address fields: the address block is hidden and the pay bar is shown.
        answers.put("api/ykOrder/info", "{\"ykOrder\":{\"id\":11,\"orderNo\":\"YK11\",\"orderStatus\":\"0\",\"payType\":\"0\","
                + "\"payMoney\":199.0,\"ykOrderGoods\":[{\"goodsId\":3,\"num\":1}],\"ykGoods\":[{\"title\":\"素描\",\"price\":199}]}}");
        // The order request succeeds, but the payment step then fails with a toast, so no screen
        // may start afterwards.
        answers.put("api/ykOrder/appOrder", "{\"code\":0,\"orderString\":{\"prepayid\":\"p1\"},\"ykOrder\":{\"id\":11,\"orderNo\":\"YK11\"}}");
        OrderDetailsActivity activity = open(11);
        assertTrue(waitUntil(() -> "YK11".equals(text(activity, R.id.order_num_tv))));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_address).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_pay).getVisibility());

        click(activity, R.id.copy_tv);
        assertEquals("暂无物流单号", toast());

        click(activity, R.id.order_right_two);
        assertTrue(waitUntil(() -> "未安装微信或微信版本过低".equals(toast())));
        HttpUrl order = lastRequest("api/ykOrder/appOrder").getRequestUrl();
        // payType and payMoney come from the loaded order, with the amount sent as a decimal
        // string.
        assertEquals("0", order.queryParameter("payType"));
        assertEquals("199.0", order.queryParameter("payMoney"));
        assertNull(nextStarted());
    }

    @Test
    public void aFailedLoadShowsTheErrorAndTheButtonsDoNothing() {
        logIn(7);
        // No info reply is set for this order, so the load fails and shows an error toast.
        OrderDetailsActivity activity = open(15);
        assertTrue(waitUntil(() -> toast() != null));
        // With no order loaded, the logistics toggle only toasts, and the left button sends no
        // remove request and does not close the screen.
        click(activity, R.id.fl_see_wuliu);
        assertEquals("暂无物流信息", toast());
        waitUntil(() -> true); // lets ButterKnife take clicks again
        click(activity, R.id.order_left_one);
        assertNull(lastRequest("api/ykOrder/remove"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aCompletedCourseOrderOffersNoActionsAndNoShipping() {
        logIn(7);
        answers.put("api/ykOrder/info", "{\"ykOrder\":{\"id\":14,\"orderNo\":\"YK14\",\"orderStatus\":\"3\",\"payType\":\"0\","
                + "\"payMoney\":30.0,\"ykOrderGoods\":[{\"goodsId\":5,\"num\":1}],\"ykGoods\":[{\"title\":\"色彩\",\"price\":30}]}}");
        OrderDetailsActivity activity = open(14);
        assertTrue(waitUntil(() -> "YK14".equals(text(activity, R.id.order_num_tv))));
        // isShown is false when the view or any ancestor is not visible, so each of these must be
        // hidden in one way or another.
        for (int id : new int[] {R.id.order_left_one, R.id.order_right_two, R.id.user_phone_tv, R.id.copy_tv, R.id.fl_see_wuliu}) {
            assertFalse(activity.findViewById(id).isShown());
        }
    }
}
