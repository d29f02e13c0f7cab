/*
 * Simulates opening a push notification by calling the receiver's open callback directly with a
 * message whose extras hold the article id. The receiver must start the message screen with the
 * notification title, and the screen is then built from that intent and loads the article by that
 * id. The share test opens the share sheet (a dialog fragment tagged share) and taps its second
 * target. It then checks that a system chooser wrapping a send intent starts and that the sheet
 * goes away.
 */
package com.lanrario.yikaotianxia.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanrario.yikaotianxia.AppTestBase;
import com.lanrario.yikaotianxia.PushMessageActivity;
import com.lanrario.yikaotianxia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;

/**
 * Opening a push notification (J52) shows the article its extra names; its share icon (J43)
 * opens the share sheet, whose choice hands the page on to the system share chooser.
 */
public class PushMessageTest extends AppTestBase {

    /**
     * Sets the article reply, fires the open callback, and checks the started intent before
     * building the screen from it, so both tests begin from the same opened article.
     */
    private PushMessageActivity openNotification() {
        answers.put("api/ykInformation/info", "{\"code\":0,\"ykInformation\":{\"title\":\"2021 校考时间公布\","
                + "\"peopleNum\":88,\"createtime\":\"2021-01-05 10:00:00\",\"content\":\"<p>正文</p>\"}}");
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "校考";
        message.notificationContent = "时间公布";
        // The article id travels as the string "15" under zixunid, and the info request must carry
        // it as id.
        message.notificationExtras = "{\"zixunid\":\"15\"}";
        new MyPushReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        // The receiver is given the application as its context, so the started intent is read from
        // the application's shadow.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PushMessageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("校考", opened.getStringExtra("title"));
        return Robolectric.buildActivity(PushMessageActivity.class, opened).setup().get();
    }

    @Test
    public void notificationOpensItsArticle() {
        PushMessageActivity screen = openNotification();
        TextView title = screen.findViewById(R.id.inf_title);
        assertTrue(waitUntil(() -> "2021 校考时间公布".equals(title.getText().toString())));
        assertEquals("15", lastRequest("api/ykInformation/info").getRequestUrl().queryParameter("id"));
        // The time is cut to its date part, and the read count (88) is shown after a label.
        assertEquals("2021-01-05", ((TextView) screen.findViewById(R.id.inf_time)).getText().toString());
        assertEquals("阅读量88", ((TextView) screen.findViewById(R.id.inf_type)).getText().toString());
    }

    @Test
    public void shareSheetHandsTheChoiceOn() {
        PushMessageActivity screen = openNotification();
        screen.findViewById(R.id.top_share_iv).performClick();
        assertTrue(waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("share") != null));
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("share");
        // The children of the sheet's first child are the share targets; index 1 is the one
        // tapped.
        ViewGroup targets = (ViewGroup) ((ViewGroup) sheet.getView()).getChildAt(0);
        assertEquals("微信", ((TextView) targets.getChildAt(1)).getText().toString());
        targets.getChildAt(1).performClick();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser title names the target that was picked.
        assertEquals("分享到微信", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The sheet must dismiss itself once a choice is made.
        assertTrue(waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("share") == null));
    }
}
