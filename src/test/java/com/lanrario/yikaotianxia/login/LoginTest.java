/*
 * Drives the SMS-code and password login screens through typed input and clicks, checking the
 * toasts, the requests sent and what a success stores. A successful login saves the returned
 * userId under yk_userId and posts an EventBus event whose type 0 shows up in events.types. It
 * also finishes the screen and starts NewMainActivity. A failed local check stops before any
 * request is sent. A server refusal leaves the id at -1 and keeps the screen open.
 */
package com.lanrario.yikaotianxia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.NewMainActivity;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Logging in with an SMS code (J03) and with a password (J04). */
public class LoginTest extends ScreenTestBase {

    /**
     * Registered before and unregistered after each test, so only events posted during the current
     * test are recorded.
     */
    private final Events events = new Events();

    @Before
    public void listen() {
        EventBus.getDefault().register(events);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void smsCodeLogsIn() {
        // The server sends the code back in msg. The screen compares the typed code with it
        // locally, as the refusal test shows.
        answers.put("api/ykUser/send-message", "{\"code\":0,\"msg\":\"4821\"}");
        answers.put("api/ykUser/yanzlogin", "{\"code\":0,\"msg\":\"ok\",\"userId\":42}");
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        type(login, R.id.qu_phone, "13812345678");
        click(login, R.id.qu_getcode);
        assertTrue(waitUntil(() -> "发送成功".equals(toast())));
        assertEquals("13812345678", lastRequest("api/ykUser/send-message").getRequestUrl().queryParameter("mobile"));
        // Once a code is sent, the button becomes a countdown label ending in " s".
        assertTrue(((TextView) login.findViewById(R.id.qu_getcode)).getText().toString().endsWith(" s"));

        type(login, R.id.qu_code, "4821");
        click(login, R.id.qu_login);
        // Advances the main looper's clock by 300 ms so that work posted with a delay can run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertTrue(waitUntil(login::isFinishing));
        assertEquals("13812345678", lastRequest("api/ykUser/yanzlogin").getRequestUrl().queryParameter("phone"));
        // The code travels in the form body, while the phone goes in the query string.
        assertEquals("4821", form(lastRequest("api/ykUser/yanzlogin"), "code"));
        // 42 is the userId from the login answer.
        assertEquals(42, SPUtils.getInstance().getInt("yk_userId"));
        assertTrue(events.types.contains(0));
        assertEquals(NewMainActivity.class.getName(), nextScreen(login));
    }

    @Test
    public void smsLoginRejectsBadPhoneWrongCodeAndServerRefusal() {
        answers.put("api/ykUser/send-message", "{\"code\":0,\"msg\":\"4821\"}");
        answers.put("api/ykUser/yanzlogin", "{\"code\":1,\"msg\":\"账号已冻结\"}");
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // Five digits fail the phone check, so no code is requested.
        type(login, R.id.qu_phone, "12345");
        click(login, R.id.qu_getcode);
        assertEquals("请输入正确手机号", toast());
        assertNull(lastRequest("api/ykUser/send-message"));

        // A code typed before any was sent, then a code other than the one sent.
        type(login, R.id.qu_phone, "13812345678");
        type(login, R.id.qu_code, "4821");
        click(login, R.id.qu_login);
        assertEquals("请输入有效验证码", toast());
        click(login, R.id.qu_getcode);
        assertTrue(waitUntil(() -> "发送成功".equals(toast())));
        type(login, R.id.qu_code, "1111");
        click(login, R.id.qu_login);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("请输入有效验证码", toast());
        // Neither wrong code reached the server, because the comparison happens on the device.
        assertNull(lastRequest("api/ykUser/yanzlogin"));

        type(login, R.id.qu_code, "4821");
        click(login, R.id.qu_login);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(waitUntil(() -> "账号已冻结".equals(toast())));
        // -1 is what SPUtils returns for an absent key, so the refusal stored nothing.
        assertEquals(-1, SPUtils.getInstance().getInt("yk_userId"));
        assertTrue(!login.isFinishing());
    }

    @Test
    public void passwordLogsIn() {
        answers.put("api/ykUser/login", "{\"code\":0,\"msg\":\"ok\",\"userId\":43}");
        AdminLoginActivity login = Robolectric.buildActivity(AdminLoginActivity.class).setup().get();
        type(login, R.id.login_phone, "13812345678");
        type(login, R.id.login_pwd, "secret1");
        click(login, R.id.login_login);

        assertTrue(waitUntil(login::isFinishing));
        // The password must not appear in the URL; it is sent only in the form body.
        assertNull(lastRequest("api/ykUser/login").getRequestUrl().queryParameter("password"));
        assertEquals("secret1", form(lastRequest("api/ykUser/login"), "password"));
        assertEquals(43, SPUtils.getInstance().getInt("yk_userId"));
        assertTrue(events.types.contains(0));
        assertEquals(NewMainActivity.class.getName(), nextScreen(login));
    }

    @Test
    public void passwordLoginShowsBadInputAndTheServersMessage() {
        answers.put("api/ykUser/login", "{\"code\":1,\"msg\":\"密码错误\"}");
        AdminLoginActivity login = Robolectric.buildActivity(AdminLoginActivity.class).setup().get();
        type(login, R.id.login_phone, "13812345678");
        // The empty password is caught first. The next attempt has a password but a seven-digit
        // phone, which the phone check catches.
        click(login, R.id.login_login);
        assertEquals("账号或密码不能为空", toast());
        type(login, R.id.login_phone, "1381234");
        type(login, R.id.login_pwd, "wrong");
        click(login, R.id.login_login);
        assertEquals("请输入正确手机号", toast());
        assertNull(lastRequest("api/ykUser/login"));

        // With the phone fixed and the password still "wrong", this attempt passes local checks
        // and reaches the server.
        type(login, R.id.login_phone, "13812345678");
        click(login, R.id.login_login);
        assertTrue(waitUntil(() -> "密码错误".equals(toast())));
        assertEquals(-1, SPUtils.getInstance().getInt("yk_userId"));
        assertTrue(!login.isFinishing());
    }
}
