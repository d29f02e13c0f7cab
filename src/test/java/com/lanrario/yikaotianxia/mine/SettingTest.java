/*
 * Exercises the settings screen with user 7 logged in. On a successful logout the screen sends the
 * user id to the exit endpoint, finishes, posts an event of type -1, and clears the login state
 * and the stored user id; a refused logout leaves the screen open and the user logged in. The
 * third test writes a 2048-byte cache file, checks the size label, confirms the clear dialog, and
 * checks that both file and label reset. It then checks that the download switch persists into a
 * fresh screen and that the about entry loads the about page's HTML into a WebView.
 */
package com.lanrario.yikaotianxia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.about.AboutUsActivity;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Logging out (J08) and the settings: cache, download switch, about (J09). */
public class SettingTest extends ScreenTestBase {

    @Test
    public void logsOut() {
        logIn(7);
        answers.put("api/ykUser/exit", "{\"code\":0,\"msg\":\"退出成功\"}");
        // events collects posted event types. It is registered before the screen is built so the
        // logout event is not missed, and unregistered in finally so a failed assert does not
        // leave it on the default bus.
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            click(settings, R.id.set_exit_bt);

            assertTrue(waitUntil(settings::isFinishing));
            assertEquals("7", lastRequest("api/ykUser/exit").getRequestUrl().queryParameter("id"));
            assertEquals("退出成功", toast());
            // -1 is the type the logout event must carry.
            assertTrue(events.types.contains(-1));
            assertFalse(LoginManager.getInstance(settings).isLogin());
            assertEquals(0, SPUtils.getInstance().getInt("yk_userId"));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void refusedLogoutKeepsTheUser() {
        logIn(7);
        answers.put("api/ykUser/exit", "{\"code\":1,\"msg\":\"退出失败\"}");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.set_exit_bt);

        // The refused reply's msg is what the toast shows.
        assertTrue(waitUntil(() -> "退出失败".equals(toast())));
        assertFalse(settings.isFinishing());
        assertTrue(LoginManager.getInstance(settings).isLogin());
    }

    @Test
    public void clearsCacheKeepsTheSwitchAndOpensAbout() throws Exception {
        logIn(7);
        // 2048 zero bytes in the app cache dir; the label shows this as 2.00 KB, that is 2048 /
        // 1024 with two decimals.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.tv_cache);
        assertEquals("2.00 KB", size.getText().toString());
        click(settings, R.id.set_clean);
        // The clear runs only after the dialog's positive button is pressed; idle then runs the
        // work posted to the main looper.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        // An empty cache is shown as "0 B", with no decimals.
        assertEquals("0 B", size.getText().toString());

        SwitchButton mobileData = settings.findViewById(R.id.set_sb);
        assertFalse(mobileData.isChecked());
        mobileData.toggle();
        // Lets any delayed main-looper work run before the stored value is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(SPUtils.getInstance().getBoolean("swichDownload"));
        // A fresh screen must take the switch state from storage, not from the old view.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((SwitchButton) again.findViewById(R.id.set_sb)).isChecked());

        answers.put("api/ykAboutme/info", "{\"code\":0,\"ykAboutme\":{\"content\":\"<p>艺考助手 1.0</p>\"}}");
        click(settings, R.id.set_about_fl);
        assertEquals(AboutUsActivity.class.getName(), nextScreen(settings));
        // The about screen is built separately after nextScreen confirms it was started; its HTML
        // comes from the canned info reply.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        WebView web = about.findViewById(R.id.about_web);
        assertTrue(waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("艺考助手 1.0"));
    }
}
