/*
 * open logs in, serves a two-coupon list, starts MineCouponActivity with the isSelect flag, and
 * waits for the count label. The row with status "1" is usable and the row with status "3" shows
 * 已使用. One test redeems a code, and the other taps the used coupon in select mode.
 */
package com.lanrario.yikaotianxia.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.mine.MineCouponActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J32 coupons: the list, redeeming a code; in select mode a used coupon is not handed back. */
public class MineCouponActivityTest extends ScreenTestBase {

    /**
     * The count label follows total, not the row count. Here total 1 has two rows, and after
     * redeeming, total 2 with no rows reads 2张可用.
     */
    private static final String COUPONS = "{\"code\":0,\"total\":1,\"rows\":["
            + "{\"ykCoupons\":{\"id\":5,\"money\":50,\"couponsNo\":\"C5\",\"addr\":\"北京\",\"status\":\"1\"}},"
            + "{\"ykCoupons\":{\"id\":6,\"money\":30,\"couponsNo\":\"C6\",\"addr\":\"山东\",\"status\":\"3\"}}]}";

    private MineCouponActivity open(boolean select) {
        logIn(7);
        answers.put("api/ykUserCoupons/list", COUPONS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineCouponActivity.class).putExtra("isSelect", select);
        MineCouponActivity activity = Robolectric.buildActivity(MineCouponActivity.class, intent).setup().get();
        assertTrue(waitUntil(() -> "1张可用".equals(text(activity, R.id.coupon_sum_tv))));
        assertEquals("7", lastRequest("api/ykUserCoupons/list").getRequestUrl().queryParameter("userId"));
        return activity;
    }

    @Test
    public void listsCouponsAndRedeemsACode() {
        MineCouponActivity activity = open(false);
        assertEquals("优惠券编码: C5", text(item(activity.findViewById(R.id.coupon_rv), 0), R.id.coupf_code));
        assertEquals("已使用", text(item(activity.findViewById(R.id.coupon_rv), 1), R.id.coupon_state_tv));

        click(activity, R.id.coupon_active_tv);
        // Pressing with an empty field gives this toast instead of an add request.
        assertEquals("请输入优惠券码", toast());

        answers.put("api/ykUserCoupons/add", "{\"code\":0}");
        answers.put("api/ykUserCoupons/list", "{\"code\":0,\"total\":2,\"rows\":[]}");
        // The field holds spaces around the code, and the request carries NEW100, so the input is
        // trimmed before it is sent.
        type(activity, R.id.coupon_code_et, " NEW100 ");
        click(activity, R.id.coupon_active_tv);
        assertTrue(waitUntil(() -> "2张可用".equals(text(activity, R.id.coupon_sum_tv))));
        assertEquals("NEW100", lastRequest("api/ykUserCoupons/add").getRequestUrl().queryParameter("code"));
        assertEquals("7", lastRequest("api/ykUserCoupons/add").getRequestUrl().queryParameter("userId"));
        assertEquals("激活成功", toast());
        // After a successful redeem the input field is cleared.
        assertEquals("", text(activity, R.id.coupon_code_et));
    }

    @Test
    public void aUsedCouponCannotBePicked() {
        MineCouponActivity activity = open(true);
        // Row 1 is the status "3" coupon.
        click(item(activity.findViewById(R.id.coupon_rv), 1));
        assertEquals("该优惠券不可用", toast());
        // A refused pick leaves the picker open.
        assertFalse(activity.isFinishing());
    }
}
