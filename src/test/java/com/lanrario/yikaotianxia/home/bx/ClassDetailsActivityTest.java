/*
 * Tests the product details screen: showing a product, sharing it, adding it to the cart, buying
 * it and the log-in gates. `open(int)` fills the `INFO` template with a product type, registers
 * the info and course answers, and waits for the title. Each test then clicks a control and checks
 * one of three things: the request sent, the dialog shown by tag, or the intent started. The buy
 * tests build the order screen from that intent to check the totals it computes.
 */
package com.lanrario.yikaotianxia.home.bx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.dialog.ShareBottomDialog;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;
import com.lanrario.yikaotianxia.shop.AddOrderActivity;
import com.lanrario.yikaotianxia.shop.NewCarBean;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.view.SeeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import okhttp3.mockwebserver.RecordedRequest;

/** J25 view a product and share it; J26 add it to the cart; J27 buy it now; the log-in gates. */
public class ClassDetailsActivityTest extends ScreenTestBase {

    /**
     * The `%d` is replaced with the product type. The product costs 1999 and its promotion has
     * `premoney` 100 and `preman` 1000.
     */
    private static final String INFO = "{\"code\":0,\"ykGoods\":{\"id\":1,\"type\":\"%d\",\"title\":\"美术统考全程班\","
            + "\"price\":\"1999\",\"dingjia\":\"2999\",\"preferential\":\"满1000减100\",\"premoney\":\"100\",\"preman\":\"1000\",\"buyNum\":120,\"courses\":\"3,4\","
            + "\"salestext\":\"名师全程带学\",\"details1\":\"\",\"ykProfessional\":{\"id\":1,\"name\":\"美术\",\"proItype\":\"0\"},"
            + "\"ykAuthor\":[{\"id\":\"1\",\"authorName\":\"张老师\"}]}}";

    /**
     * Builds the screen with id 1 and the given type, and returns only after the info answer has
     * filled the title.
     */
    private ClassDetailsActivity open(int type) {
        answers.put("api/ykGoods/info", String.format(INFO, type));
        answers.put("api/ykGoods/courses", "{\"code\":0,\"courses\":[{\"id\":3,\"title\":\"素描\"},{\"id\":4,\"title\":\"乐理\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailsActivity.class)
                .putExtra("id", 1).putExtra("type", type);
        ClassDetailsActivity activity = Robolectric.buildActivity(ClassDetailsActivity.class, intent).setup().get();
        assertTrue(waitUntil(() -> "美术统考全程班".equals(text(activity, R.id.details_title))));
        return activity;
    }

    @Test
    public void showsAClassPackageItsCoursesAndShares() {
        logIn(7);
        ClassDetailsActivity activity = open(1);
        // The info request sends the id as a form body, not as a query.
        assertEquals("id=1", lastRequest("api/ykGoods/info").getBody().readUtf8());
        assertEquals("统考", text(activity, R.id.type_tv));
        assertEquals("120人关注", text(activity, R.id.details_buynum_tv));
        assertEquals("满1000减100", text(activity, R.id.details_cu_x));
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.details_tab)).getTabCount());
        // The course count comes from the second request, which passes the product's `courses`
        // value unchanged.
        assertTrue(waitUntil(() -> "共2门课程".equals(text(activity, R.id.details_all_class))));
        assertEquals("3,4", lastRequest("api/ykGoods/courses").getRequestUrl().queryParameter("courses"));

        click(activity, R.id.see_ll);
        // Dialogs are found by the fragment tags they are shown under.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dd") instanceof SeeDialog);

        click(activity, R.id.details_share_iv);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("share") instanceof ShareBottomDialog);
    }

    @Test
    public void addsToTheCartOneAtATime() {
        logIn(7);
        answers.put("api/ykCart/add", "{\"code\":0}");
        ClassDetailsActivity activity = open(2);
        click(activity, R.id.details_add_ll);
        // Waits until both the cart request and a toast exist before reading them.
        assertTrue(waitUntil(() -> lastRequest("api/ykCart/add") != null && ShadowToast.getLatestToast() != null));
        RecordedRequest add = lastRequest("api/ykCart/add");
        assertEquals("7", add.getRequestUrl().queryParameter("userId"));
        assertEquals("1", add.getRequestUrl().queryParameter("goodsId"));
        // One tap adds quantity "1" of goods 1 for user 7.
        assertEquals("1", add.getRequestUrl().queryParameter("booknum"));
        assertEquals("加入成功", toast());
    }

    @Test
    public void buyingABookOpensTheOrderWithItsPriceAndAddress() {
        logIn(7);
        ClassDetailsActivity activity = open(3);
        click(activity, R.id.details_buy_ll);
        Intent order = nextStarted();
        assertEquals(AddOrderActivity.class.getName(), order.getComponent().getClassName());
        // Type 3 marks a book: the order gets the price 1999 as a double and the `isBooks` flag.
        assertEquals(1999.0, order.getDoubleExtra("price", 0), 0.001);
        assertTrue(order.getBooleanExtra("isBooks", false));
        ArrayList<NewCarBean.YkCartListBean> goods = (ArrayList<NewCarBean.YkCartListBean>) order.getSerializableExtra("goods");
        assertEquals(1, goods.get(0).getGoodsId());
        assertEquals("1", goods.get(0).getBooknum());
        // the promotion comes along, as it does from the cart
        AddOrderActivity pay = Robolectric.buildActivity(AddOrderActivity.class, order).setup().get();
        // The order subtracts the 100 `premoney`, so 1999 − 100 = 1899.00.
        assertEquals("-¥ 100.0", text(pay, R.id.tv_discount));
        assertEquals("¥ 1899.00", text(pay, R.id.tv_cope_total_money));
    }

    @Test
    public void buyingAnItemWithoutAPromotionOpensTheOrderAtItsPrice() {
        logIn(7);
        // Removing the two promotion fields leaves no discount, so the total equals the price of
        // 1999.00.
        answers.put("api/ykGoods/info", String.format(INFO, 2).replace("\"premoney\":\"100\",\"preman\":\"1000\",", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailsActivity.class)
                .putExtra("id", 1).putExtra("type", 2);
        ClassDetailsActivity activity = open(ClassDetailsActivity.class, intent);
        assertTrue(waitUntil(() -> "美术统考全程班".equals(text(activity, R.id.details_title))));
        click(activity, R.id.details_buy_ll);
        AddOrderActivity pay = Robolectric.buildActivity(AddOrderActivity.class, nextStarted()).setup().get();
        assertEquals("¥ 1999.00", text(pay, R.id.tv_cope_total_money));
    }

    @Test
    public void buyingBeforeTheItemHasLoadedOpensNothing() throws Exception {
        logIn(7);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailsActivity.class)
                .putExtra("id", 1).putExtra("type", 1);
        // No info answer is registered in this test, so the product never loads.
        ClassDetailsActivity activity = open(ClassDetailsActivity.class, intent);
        // Lets any pending work finish, so the click below happens after start-up.
        settle();
        click(activity, R.id.details_buy_ll);
        assertNull(nextStarted());
    }

    @Test
    public void cartBuyAndShareAskAGuestToLogIn() {
        // No log-in here, so the user is a guest.
        ClassDetailsActivity activity = open(2);
        // Each of these four controls must open the phone log-in screen instead of acting.
        int[] gated = {R.id.details_add_ll, R.id.details_buy_ll, R.id.details_share_iv, R.id.details_car_ll};
        for (int id : gated) {
            click(activity, id);
            Intent next = nextStarted();
            assertNotNull(next);
            assertEquals(LoginPhoneActivity.class.getName(), next.getComponent().getClassName());
        }
        // Runs any queued main-thread work, so a cart request or share dialog that had been posted
        // would now appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(lastRequest("api/ykCart/add"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("share"));
    }
}
