/*
 * Drives the register screen under Robolectric against canned server replies. fill asks for an SMS
 * code, waits for the send toast, and types the code and password; each test then presses register
 * with the form in a different state. A register request is expected only when an area is picked,
 * the agreement is checked, and the typed code equals the one the send-message reply returned.
 * Otherwise a toast names the first missing item and no register request is recorded.
 */
package com.lanrario.yikaotianxia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.city.CitySelectActivity;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Registering (J05): phone, SMS code, password, area from the province picker, agreement. */
public class RegisterTest extends ScreenTestBase {

    /**
     * Sets up the form for every test except the last. The send-message reply carries the code in
     * its msg field, so typing that same value (5566) is what the screen accepts; any other
     * argument tests rejection. It returns with phone, code and password filled, but with the area
     * and the agreement still empty.
     */
    private RegisterActivity fill(String code) {
        answers.put("api/ykUser/send-message", "{\"code\":0,\"msg\":\"5566\"}");
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.reg_phone, "13812345678");
        click(reg, R.id.reg_getcode);
        // Waiting for the toast makes sure the send-message reply has been handled before the code
        // is typed.
        assertTrue(waitUntil(() -> "发送成功".equals(toast())));
        type(reg, R.id.reg_code, code);
        type(reg, R.id.reg_pwd, "secret1");
        return reg;
    }

    @Test
    public void registersWithTheAreaPicked() {
        answers.put("api/ykUser/register", "{\"code\":0,\"msg\":\"ok\"}");
        RegisterActivity reg = fill("5566");
        click(reg, R.id.ll_address);
        // nextScreen only reports which activity was asked for. The picker is then built
        // separately, and its pick is checked to reach reg further down, so that hand-off does not
        // rely on an activity result delivered by this test.
        assertEquals(CitySelectActivity.class.getName(), nextScreen(reg));
        CitySelectActivity city = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        RecyclerView list = city.findViewById(R.id.city_rv);
        // Lets the picker's list load and lay out, so its child rows exist before the second one
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The name on row 1 is read before the click, so the test does not depend on which areas
        // the list holds.
        String picked = ((TextView) list.getChildAt(1).findViewById(R.id.city_name_tv)).getText().toString();
        click(list.getChildAt(1));
        assertTrue(city.isFinishing());
        assertEquals(picked, ((TextView) reg.findViewById(R.id.reg_address)).getText().toString());

        ((CheckBox) reg.findViewById(R.id.cb_user_agree)).setChecked(true);
        click(reg, R.id.reg_reg);

        // Registration answers asynchronously, so the test waits for the screen to finish before
        // reading the toast.
        assertTrue(waitUntil(reg::isFinishing));
        assertEquals("注册成功", toast());
        RecordedRequest sent = lastRequest("api/ykUser/register");
        // The password must travel in the form body, not in the URL query.
        assertNull(sent.getRequestUrl().queryParameter("Password"));
        assertEquals("13812345678", form(sent, "Phone"));
        assertEquals("secret1", form(sent, "Password"));
        assertEquals("5566", form(sent, "Code"));
        assertEquals(picked, form(sent, "Area"));
    }

    @Test
    public void refusesWithoutAreaAgreementOrTheCodeSent() {
        // The register reply is a refusal, so the final press checks that the server's msg is
        // shown and the screen stays open.
        answers.put("api/ykUser/register", "{\"code\":1,\"msg\":\"该手机号已注册\"}");
        RegisterActivity reg = fill("5566");
        // Fields are supplied one at a time, so each press hits the next gate in order: area, then
        // agreement, then code.
        click(reg, R.id.reg_reg);
        assertEquals("请选择地址", toast());

        ((TextView) reg.findViewById(R.id.reg_address)).setText("河南");
        click(reg, R.id.reg_reg);
        assertEquals("请同意用户协议", toast());

        ((CheckBox) reg.findViewById(R.id.cb_user_agree)).setChecked(true);
        // 1234 differs from the 5566 that was sent, so the code check refuses before any request
        // goes out.
        type(reg, R.id.reg_code, "1234");
        click(reg, R.id.reg_reg);
        assertEquals("请输入有效验证码", toast());
        // None of the three refused presses may reach the register endpoint.
        assertNull(lastRequest("api/ykUser/register"));

        type(reg, R.id.reg_code, "5566");
        click(reg, R.id.reg_reg);
        assertTrue(waitUntil(() -> "该手机号已注册".equals(toast())));
        assertFalse(reg.isFinishing());
    }

    @Test
    public void refusesACodeWhenNoneWasSent() {
        // No code is ever requested here, so the screen knows no code and refuses even with every
        // other field filled.
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.reg_phone, "13812345678");
        type(reg, R.id.reg_code, "1234");
        type(reg, R.id.reg_pwd, "secret1");
        ((TextView) reg.findViewById(R.id.reg_address)).setText("河南");
        ((CheckBox) reg.findViewById(R.id.cb_user_agree)).setChecked(true);
        click(reg, R.id.reg_reg);
        assertEquals("请输入有效验证码", toast());
        assertNull(lastRequest("api/ykUser/register"));
    }
}
