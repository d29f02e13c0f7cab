/*
 * open serves a two-row cart and an edit reply: a course (type "2") at 30.5 × 2 and a book (type
 * "3") at 10 × 1. It then waits until the adapter, read through its mAdapter field, holds both
 * rows. The tests tick rows, press + and −, select all, remove and check out, with ch_price as the
 * sum of price × count over the ticked rows. Count changes go to ykCart/edit with the cart row id,
 * and a removal calls ykCart/remove and then reloads myCart.
 */
package com.lanrario.yikaotianxia.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.ScreenTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** J26 manage the cart: tick, +/−, select all, total, remove, checkout. */
public class MineNewCarActivityTest extends ScreenTestBase {

    /**
     * The cart row ids 1 and 2 are what edit and remove send, and they differ from the goodsIds 3
     * and 9.
     */
    private static final String CART = "{\"code\":0,\"ykCartList\":["
            + "{\"id\":1,\"goodsId\":3,\"booknum\":\"2\",\"ykGoods\":{\"id\":3,\"type\":\"2\",\"title\":\"素描基础精讲\",\"price\":30.5}},"
            + "{\"id\":2,\"goodsId\":9,\"booknum\":\"1\",\"ykGoods\":{\"id\":9,\"type\":\"3\",\"title\":\"乐理教材\",\"price\":10}}]}";

    private MineNewCarActivity open() {
        logIn(7);
        answers.put("api/ykUser/myCart", CART);
        answers.put("api/ykCart/edit", "{\"code\":0}");
        MineNewCarActivity activity = Robolectric.buildActivity(MineNewCarActivity.class).setup().get();
        assertTrue(waitUntil(() -> activity.mAdapter.getData().size() == 2));
        // The cart request sends the user id under the name "id".
        assertEquals("7", lastRequest("api/ykUser/myCart").getRequestUrl().queryParameter("id"));
        return activity;
    }

    private static View row(MineNewCarActivity activity, int position) {
        return item(activity.findViewById(R.id.car_rv), position);
    }

    @Test
    public void tickChangeCountsSelectAllAndCheckOut() {
        MineNewCarActivity activity = open();
        assertFalse(row(activity, 0).findViewById(R.id.car_item_jia_tv).isShown()); // a course is bought once
        assertFalse(row(activity, 0).findViewById(R.id.car_item_jian_tv).isShown());
        click(row(activity, 1).findViewById(R.id.sho_ches));
        // Only the book is ticked: 10 × 1.
        assertEquals("10.0", text(activity, R.id.ch_price));

        click(row(activity, 1).findViewById(R.id.car_item_jia_tv));
        assertEquals("2", text(row(activity, 1), R.id.car_item_num_tv));
        // 10 × 2 = 20.0. The label updates locally, and the edit request is awaited separately.
        assertEquals("20.0", text(activity, R.id.ch_price));
        assertTrue(waitUntil(() -> lastRequest("api/ykCart/edit") != null));
        // The edit names the cart row id 2, not goodsId 9.
        assertEquals("2", lastRequest("api/ykCart/edit").getRequestUrl().queryParameter("id"));
        assertEquals("2", lastRequest("api/ykCart/edit").getRequestUrl().queryParameter("booknum"));

        click(row(activity, 1).findViewById(R.id.car_item_jian_tv));
        assertEquals("10.0", text(activity, R.id.ch_price));
        assertTrue(waitUntil(() -> "1".equals(lastRequest("api/ykCart/edit").getRequestUrl().queryParameter("booknum"))));

        click(activity, R.id.sh_che);
        assertTrue(((CheckBox) activity.findViewById(R.id.sh_che)).isChecked());
        // Select all with the book back at 1: 30.5 × 2 + 10 × 1 = 71.0.
        assertEquals("71.0", text(activity, R.id.ch_price));

        click(activity, R.id.sh_zhifu);
        Intent order = nextStarted();
        assertEquals(AddOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(71.0, order.getDoubleExtra("price", 0), 0.001);
        // isBooks is true because the selection includes the type "3" row.
        assertTrue(order.getBooleanExtra("isBooks", false));
        // Both ticked rows travel in the goods extra.
        assertEquals(2, ((List<?>) order.getSerializableExtra("goods")).size());
    }

    @Test
    public void minusStopsAtOneAndNothingTickedIsNotCheckedOut() {
        MineNewCarActivity activity = open();
        // The book's count is already 1, so the minus does nothing.
        click(row(activity, 1).findViewById(R.id.car_item_jian_tv));
        assertEquals("1", text(row(activity, 1), R.id.car_item_num_tv));
        // This waits out the poll to confirm that no edit request follows.
        waitUntil(() -> false);
        assertNull(lastRequest("api/ykCart/edit"));

        click(activity, R.id.sh_zhifu);
        assertEquals("您尚未选择要购买的商品", toast());
        assertNull(nextStarted());
        // Select all stays unchecked, since nothing was ticked.
        assertFalse(((CheckBox) activity.findViewById(R.id.sh_che)).isChecked());
    }

    @Test
    public void removingAnItemReloadsTheCart() {
        MineNewCarActivity activity = open();
        answers.put("api/ykCart/remove", "{\"code\":0}");
        answers.put("api/ykUser/myCart", "{\"code\":0,\"ykCartList\":[{\"id\":1,\"goodsId\":3,\"booknum\":\"2\","
                + "\"ykGoods\":{\"id\":3,\"type\":\"2\",\"title\":\"素描基础精讲\",\"price\":30.5}}]}");
        // The delete button on row 1 removes the cart row with id 2.
        click(row(activity, 1).findViewById(R.id.car_delete_tv));
        assertTrue(waitUntil(() -> activity.mAdapter.getData().size() == 1));
        assertEquals("2", lastRequest("api/ykCart/remove").getRequestUrl().queryParameter("ids"));
        assertEquals("删除成功", toast());
    }

    @Test
    public void removingATickedItemTakesItOffTheTotal() {
        MineNewCarActivity activity = open();
        click(row(activity, 1).findViewById(R.id.sho_ches));
        assertEquals("10.0", text(activity, R.id.ch_price));
        answers.put("api/ykCart/remove", "{\"code\":0}");
        answers.put("api/ykUser/myCart", "{\"code\":0,\"ykCartList\":[{\"id\":1,\"goodsId\":3,\"booknum\":\"2\","
                + "\"ykGoods\":{\"id\":3,\"type\":\"2\",\"title\":\"素描基础精讲\",\"price\":30.5}}]}");
        click(row(activity, 1).findViewById(R.id.car_delete_tv));
        assertTrue(waitUntil(() -> activity.mAdapter.getData().size() == 1));
        // The removed book was the only ticked row, so after the reload the total drops to 0.0.
        assertEquals("0.0", text(activity, R.id.ch_price));
    }
}
