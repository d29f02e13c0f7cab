/*
 * Covers resetting a forgotten password and changing the password. Each screen validates its
 * fields locally, and a failed check toasts and sends nothing. Otherwise the screen posts to its
 * endpoint and, on code 0, finishes with a success toast. In both requests the phone goes in the
 * query string, while passwords and the code go in the form body. A server refusal keeps the edit
 * screen open and shows the server's msg.
 */
package com.lanrario.yikaotianxia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Resetting a forgotten password (J06) and changing the password (J07). */
public class PasswordTest extends ScreenTestBase {

    @Test
    public void resetsAForgottenPassword() {
        answers.put("api/ykUser/send-message", "{\"code\":0,\"msg\":\"7788\"}");
        answers.put("api/ykUser/passwordBack", "{\"code\":0,\"msg\":\"ok\"}");
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_forget_phone, "13812345678");
        type(forget, R.id.et_forget_pwd, "newpass");
        type(forget, R.id.et_forget_code, "7788");
        // No code has been requested yet, so even the value the server will later send is refused.
        click(forget, R.id.btn_forget_modify);
        assertEquals("验证码错误", toast());

        click(forget, R.id.tv_forget_code);
        assertTrue(waitUntil(() -> "发送成功".equals(toast())));
        // After sending, the expected code is the one returned in msg, 7788, so 1234 fails without
        // a request.
        type(forget, R.id.et_forget_code, "1234");
        click(forget, R.id.btn_forget_modify);
        assertEquals("验证码错误", toast());
        assertNull(lastRequest("api/ykUser/passwordBack"));

        type(forget, R.id.et_forget_code, "7788");
        click(forget, R.id.btn_forget_modify);
        assertTrue(waitUntil(forget::isFinishing));
        assertEquals("修改成功", toast());
        RecordedRequest sent = lastRequest("api/ykUser/passwordBack");
        assertEquals("13812345678", sent.getRequestUrl().queryParameter("phone"));
        assertNull(sent.getRequestUrl().queryParameter("password"));
        assertEquals("newpass", form(sent, "password"));
        assertEquals("7788", form(sent, "code"));
    }

    @Test
    public void changesThePassword() {
        // The phone sent below comes from the user that logIn(7) stores.
        logIn(7);
        answers.put("api/ykUser/editpassword", "{\"code\":0,\"msg\":\"ok\"}");
        EditPwdActivity edit = Robolectric.buildActivity(EditPwdActivity.class).setup().get();
        type(edit, R.id.mo_oldpwd, "old1");
        type(edit, R.id.mo_pwd, "new1");
        type(edit, R.id.mo_qpwd, "new1");
        click(edit, R.id.mo_wc);

        assertTrue(waitUntil(edit::isFinishing));
        assertEquals("修改成功", toast());
        RecordedRequest sent = lastRequest("api/ykUser/editpassword");
        assertEquals("13800000001", sent.getRequestUrl().queryParameter("phone"));
        assertNull(sent.getRequestUrl().queryParameter("password"));
        assertEquals("old1", form(sent, "oldpassword"));
        assertEquals("new1", form(sent, "password"));
    }

    @Test
    public void changeRefusesUnequalPasswordsAndShowsTheServersMessage() {
        logIn(7);
        answers.put("api/ykUser/editpassword", "{\"code\":1,\"msg\":\"原密码错误\"}");
        EditPwdActivity edit = Robolectric.buildActivity(EditPwdActivity.class).setup().get();
        type(edit, R.id.mo_oldpwd, "old1");
        type(edit, R.id.mo_pwd, "new1");
        type(edit, R.id.mo_qpwd, "new2");
        // new1 and new2 differ, so the check stops before any request.
        click(edit, R.id.mo_wc);
        assertEquals("密码不一致", toast());
        assertNull(lastRequest("api/ykUser/editpassword"));

        // With both new passwords equal, the request goes out and the refusal msg comes back as a
        // toast.
        type(edit, R.id.mo_qpwd, "new1");
        click(edit, R.id.mo_wc);
        assertTrue(waitUntil(() -> "原密码错误".equals(toast())));
        assertFalse(edit.isFinishing());
    }
}
