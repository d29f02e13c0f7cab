/*
 * Drives the my-orders screen opened at a tab position, whose order fragment loads three canned
 * orders for user 7. open polls the fragment manager until the resumed fragment's adapter holds
 * all three, so rows exist for the checks. The tests cover row labels and hidden buttons, and
 * paying an unpaid order again: it is removed and a new order with the same goods and amount is
 * placed, but no payment screen starts. They also check that a status tab sends its status and
 * reloads after a confirm or cancel, and that a row opens its detail with the order id.
 */
package com.lanrario.yikaotianxia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.mine.MineOrderActivity;
import com.lanrario.yikaotianxia.ScreenTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.HttpUrl;

/** J29 my orders: the tabs, paying an unpaid order again (never paid here), cancelling, confirming receipt. */
public class OrderFragmentTest extends ScreenTestBase {

    /**
     * Three orders: 11 is unpaid with payType 1, 12 awaits receipt and has an address, and 14 is
     * completed. Status and type are numbers here, unlike the strings in the detail reply.
     */
    private static final String ORDERS = "{\"code\":0,\"ykOrderList\":["
            + "{\"id\":11,\"orderNo\":\"YK11\",\"orderStatus\":0,\"payType\":1,\"payMoney\":199.0,\"createtime\":\"2026-12-15\","
            + "\"ykGoods\":[{\"title\":\"素描基础精讲\"}],\"ykOrderGoods\":[{\"goodsId\":3,\"num\":1}]},"
            + "{\"id\":12,\"orderNo\":\"YK12\",\"orderStatus\":2,\"payType\":0,\"payMoney\":59.0,\"useraddr\":\"济南市历下区2号\","
            + "\"userphone\":\"13900005678\",\"username\":\"李四\",\"ykGoods\":[{\"title\":\"乐理教材\"}],\"ykOrderGoods\":[{\"goodsId\":9,\"num\":1}]},"
            + "{\"id\":14,\"orderNo\":\"YK14\",\"orderStatus\":3,\"payMoney\":30.0,\"ykGoods\":[{\"title\":\"色彩\"}],\"ykOrderGoods\":[{\"goodsId\":5,\"num\":1}]}]}";

    /**
     * Several fragments can exist across the tabs. Only the resumed one holding all three orders
     * is returned, and the one-element array lets the lambda hand it out.
     */
    private OrderFragment open(int pos) {
        logIn(7);
        answers.put("api/ykUser/myOrder", ORDERS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineOrderActivity.class).putExtra("pos", pos);
        MineOrderActivity activity = Robolectric.buildActivity(MineOrderActivity.class, intent).setup().get();
        OrderFragment[] shown = new OrderFragment[1];
        assertTrue(waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The count of 3 holds on a status tab too, because the canned reply is not
                // filtered by status.
                if (f instanceof OrderFragment && f.isResumed() && ((OrderFragment) f).mAdapter.getData().size() == 3) {
                    shown[0] = (OrderFragment) f;
                }
            }
            return shown[0] != null;
        }));
        return shown[0];
    }

    private static View row(OrderFragment fragment, int position) {
        return item(fragment.getView().findViewById(R.id.order_rv), position);
    }

    @Test
    public void payingAnUnpaidOrderAgainRemovesItOrdersAnewAndStaysUnpaid() {
        OrderFragment all = open(0);
        // Tab 0 lists every order, so no orderStatus parameter is sent.
        HttpUrl list = lastRequest("api/ykUser/myOrder").getRequestUrl();
        assertEquals("7", list.queryParameter("id"));
        assertNull(list.queryParameter("orderStatus"));
        assertEquals("待支付", text(row(all, 0), R.id.order_state_tv));
        // The amount prints with one decimal, followed by the label for payType 1.
        assertEquals("支付金额: ¥199.0  |  支付方式: 支付宝", text(row(all, 0), R.id.order_pay_price_tv));
        assertEquals("待收货", text(row(all, 1), R.id.order_state_tv));
        assertEquals("课程已开通", text(row(all, 2), R.id.order_state_tv));
        assertFalse(row(all, 2).findViewById(R.id.order_left_one).isShown()); // a completed order is neither cancelled nor paid
        assertFalse(row(all, 2).findViewById(R.id.order_right_two).isShown());

        answers.put("api/ykOrder/remove", "{\"code\":0}");
        // Here orderString is a plain string rather than an object; the payment afterwards fails
        // with a toast and no screen starts, so the order stays unpaid.
        answers.put("api/ykOrder/appOrder", "{\"code\":0,\"orderString\":\"pay-params\",\"ykOrder\":{\"id\":13,\"orderNo\":\"YK13\",\"payMoney\":199}}");
        // On an unpaid row the right button first removes the old order (ids 11), then places a
        // new one with the same payType, amount and goods.
        click(row(all, 0).findViewById(R.id.order_right_two));
        assertTrue(waitUntil(() -> toast() != null));
        assertEquals("11", lastRequest("api/ykOrder/remove").getRequestUrl().queryParameter("ids"));
        HttpUrl order = lastRequest("api/ykOrder/appOrder").getRequestUrl();
        assertEquals("1", order.queryParameter("payType"));
        assertEquals("199.0", order.queryParameter("payMoney"));
        // The goods are sent as a JSON array whose ids and counts are strings.
        assertEquals("[{\"goodsId\":\"3\",\"num\":\"1\"}]", order.queryParameter("ykordergoods"));
        assertEquals("支付失败:网络连接错误", toast());
        assertNull(nextStarted());
    }

    @Test
    public void aStatusTabCancelsAndConfirmsReceipt() {
        OrderFragment toReceive = open(2);
        // Tab position 2 is sent as orderStatus 2.
        assertEquals("2", lastRequest("api/ykUser/myOrder").getRequestUrl().queryParameter("orderStatus"));
        answers.put("api/ykOrder/edit", "{\"code\":0}");
        // Clearing the recorded requests makes the wait below see only requests caused by the
        // click, including the list reload.
        requests.clear();
        click(row(toReceive, 1).findViewById(R.id.order_right_two));
        assertTrue(waitUntil(() -> lastRequest("api/ykOrder/edit") != null && lastRequest("api/ykUser/myOrder") != null));
        assertEquals("12", lastRequest("api/ykOrder/edit").getRequestUrl().queryParameter("id"));

        answers.put("api/ykOrder/remove", "{\"code\":0}");
        requests.clear();
        // Row 0 is still order 11 because the reply is unfiltered; its left button cancels through
        // remove, and no new order is placed.
        click(row(toReceive, 0).findViewById(R.id.order_left_one));
        assertTrue(waitUntil(() -> lastRequest("api/ykOrder/remove") != null && lastRequest("api/ykUser/myOrder") != null));
        assertEquals("11", lastRequest("api/ykOrder/remove").getRequestUrl().queryParameter("ids"));
        assertNull(lastRequest("api/ykOrder/appOrder"));
    }

    @Test
    public void anOrderRowOpensItsDetail() {
        OrderFragment all = open(0);
        // Row 1 is order 12, so 12 must arrive as the "id" int extra.
        click(row(all, 1));
        Intent next = nextStarted();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("id", 0));
    }
}
