/*
 * Tests picking, adding and removing shipping addresses for user 7. `TWO` answers the address list
 * with a plain entry first and the default entry second. The order screen loads that list and
 * shows the default address. The list screen is opened from the order screen or on its own, and a
 * pick there finishes it and fills the order screen. The add form and the delete button each send
 * one request whose query parameters are checked, and the delete reloads the list.
 */
package com.lanrario.yikaotianxia.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.shop.AddOrderActivity;
import com.lanrario.yikaotianxia.shop.NewCarBean;
import com.lanrario.yikaotianxia.ScreenTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import okhttp3.HttpUrl;

/** J28 shipping addresses: the order shows the default one, another is picked, added or removed. */
public class MyAddressActivityTest extends ScreenTestBase {

    /**
     * Two addresses: id 1 with `isdefault` "0" and id 2 with `isdefault` "1", so the default one
     * is the second row.
     */
    private static final String TWO = "{\"code\":0,\"rows\":["
            + "{\"id\":1,\"name\":\"张三\",\"phone\":\"13800001111\",\"addr\":\"北京市海淀区1号\",\"isdefault\":\"0\"},"
            + "{\"id\":2,\"name\":\"李四\",\"phone\":\"13900005678\",\"addr\":\"济南市历下区2号\",\"isdefault\":\"1\"}]}";

    private MyAddressActivity openList() {
        logIn(7);
        answers.put("api/ykUserAddr/list", TWO);
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        // Reads the activity's adapter field directly and waits until both rows are loaded.
        assertTrue(waitUntil(() -> list.mAdapter.getData().size() == 2));
        assertEquals("7", lastRequest("api/ykUserAddr/list").getRequestUrl().queryParameter("userId"));
        return list;
    }

    @Test
    public void aBookOrderShowsTheDefaultAddressAndTakesThePickedOne() {
        logIn(7);
        answers.put("api/ykUserAddr/list", TWO);
        // Ordering is answered with code 1, so the order screen only toasts the server's `msg`,
        // which lets the sent address be checked.
        answers.put("api/ykOrder/appOrder", "{\"code\":1,\"msg\":\"库存不足\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrderActivity.class).putExtra("price", 59.0)
                .putExtra("goods", orderGoods())
                .putExtra("isBooks", true);
        AddOrderActivity order = Robolectric.buildActivity(AddOrderActivity.class, intent).setup().get();
        // The order screen shows the default address's name and phone. The phone keeps its first
        // and last four digits and masks the middle with asterisks.
        assertTrue(waitUntil(() -> "李四  1390****5678".equals(text(order, R.id.place_name))));

        click(order, R.id.rl_myAddress);
        Intent pick = nextStarted();
        assertEquals(MyAddressActivity.class.getName(), pick.getComponent().getClassName());
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class, pick).setup().get();
        assertTrue(waitUntil(() -> list.mAdapter.getData().size() == 2));
        assertEquals("默认", text(item(list.findViewById(R.id.address_rv), 1), R.id.item_addr_default));
        // In pick mode, each row offers a choose button, and the default row carries its tag.
        assertEquals("选择", text(item(list.findViewById(R.id.address_rv), 0), R.id.item_addr_v));
        // Choosing row 0 finishes the list and hands that address back, so the order screen now
        // shows the first entry.
        click(item(list.findViewById(R.id.address_rv), 0).findViewById(R.id.item_addr_v));
        assertTrue(list.isFinishing());
        assertEquals("张三  1380****1111", text(order, R.id.place_name));
        assertEquals("北京市海淀区1号", text(order, R.id.place_address));

        click(order, R.id.btn_go_pay);
        assertTrue(waitUntil(() -> "库存不足".equals(toast())));
        // The order request carries the picked name, phone and address as query parameters.
        HttpUrl sent = lastRequest("api/ykOrder/appOrder").getRequestUrl();
        assertEquals("张三", sent.queryParameter("username"));
        assertEquals("13800001111", sent.queryParameter("userphone"));
        assertEquals("北京市海淀区1号", sent.queryParameter("useraddr"));
    }

    /**
     * One cart line for goods 9, quantity "1", of type "3", parsed through Gson the same way the
     * intent extra is typed.
     */
    private static ArrayList<NewCarBean.YkCartListBean> orderGoods() {
        return new Gson().fromJson("[{\"goodsId\":9,\"booknum\":\"1\",\"ykGoods\":{\"type\":\"3\",\"price\":59}}]",
                new TypeToken<ArrayList<NewCarBean.YkCartListBean>>() { }.getType());
    }

    @Test
    public void addsAnAddressWithAValidPhone() {
        MyAddressActivity list = openList();
        click(list, R.id.address_add_tv);
        Intent add = nextStarted();
        assertEquals(AddMyAddressActivity.class.getName(), add.getComponent().getClassName());
        AddMyAddressActivity form = Robolectric.buildActivity(AddMyAddressActivity.class, add).setup().get();
        answers.put("api/ykUserAddr/add", "{\"code\":0}");
        type(form, R.id.add_addr_name, "王五");
        type(form, R.id.add_addr_addr, "青岛市市南区3号");
        // A five-digit phone fails the check, so saving only shows a toast and sends nothing.
        type(form, R.id.add_addr_phone, "12345");
        click(form, R.id.add_addr_save);
        assertEquals("请输入正确的手机号", toast());

        type(form, R.id.add_addr_phone, "13700009999");
        // Tapping the default switch before saving makes the request carry `isdefault` "1".
        click(form, R.id.add_addr_default);
        click(form, R.id.add_addr_save);
        // A valid save finishes the form once the add answer arrives.
        assertTrue(waitUntil(form::isFinishing));
        HttpUrl sent = lastRequest("api/ykUserAddr/add").getRequestUrl();
        assertEquals("7", sent.queryParameter("userId"));
        assertEquals("王五", sent.queryParameter("name"));
        assertEquals("13700009999", sent.queryParameter("phone"));
        assertEquals("青岛市市南区3号", sent.queryParameter("addr"));
        assertEquals("1", sent.queryParameter("isdefault"));
    }

    @Test
    public void removesAnAddressAndReloads() {
        MyAddressActivity list = openList();
        answers.put("api/ykUserAddr/remove", "{\"code\":0}");
        // The reload after removing returns one row, which the wait below detects.
        answers.put("api/ykUserAddr/list", "{\"code\":0,\"rows\":[{\"id\":1,\"name\":\"张三\",\"phone\":\"13800001111\",\"addr\":\"北京\"}]}");
        // Deleting row 1 sends its id, 2, as `ids`.
        click(item(list.findViewById(R.id.address_rv), 1).findViewById(R.id.item_addr_delete));
        assertTrue(waitUntil(() -> list.mAdapter.getData().size() == 1));
        assertEquals("2", lastRequest("api/ykUserAddr/remove").getRequestUrl().queryParameter("ids"));
        assertEquals("删除成功", toast());
        // A delete starts no other screen.
        assertNull(nextStarted());
    }
}
