/*
 * Exercises MineNewBankActivity, which shows the user's activated banks from api/ykUserReal/list
 * in two slots. The screen also activates a bank through a code typed into the "jihuo" dialog, and
 * its bank slots lead through TopticMoreActivity's chapter list to TestGuideActivity. Requests are
 * checked through the inherited request log, and the userId sent on activation is the one passed
 * to logIn. The dialog's widgets are reached by child position, so a change to its layout order
 * breaks these lookups.
 */
package com.lanrario.yikaotianxia.aaversion.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.tiku.MineAllTopicActivity;
import com.lanrario.yikaotianxia.tiku.TestGuideActivity;
import com.lanrario.yikaotianxia.tiku.TopticMoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * "My question bank" (J42): the two newest activated banks, activating one with a code, and a
 * bank's chapters leading to a paper.
 */
public class MyBankTest extends ScreenTestBase {

    @Test
    public void myBanksActivateAndOpenAPaper() {
        logIn(3);
        // Two rows fill ti_one_tv and ti_two_tv in reply order.
        answers.put("api/ykUserReal/list", "{\"code\":0,\"rows\":[{\"ykGoods\":{\"id\":40,\"title\":\"速写题库\"}},"
                + "{\"ykGoods\":{\"id\":41,\"title\":\"色彩题库\"}}]}");
        MineNewBankActivity screen = Robolectric.buildActivity(MineNewBankActivity.class).setup().get();
        TextView first = screen.findViewById(R.id.ti_one_tv);
        assertTrue(waitUntil(() -> "速写题库".equals(first.getText().toString())));
        assertEquals("色彩题库", ((TextView) screen.findViewById(R.id.ti_two_tv)).getText().toString());
        // Having banks hides the empty-state view.
        assertEquals(View.GONE, screen.findViewById(R.id.v_none_have).getVisibility());

        answers.put("api/ykUserReal/add", "{\"code\":0}");
        screen.findViewById(R.id.ll_jihuo).performClick();
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("jihuo") != null);
        // Root child 1 is the code field and child 2 the button row, whose child 1 is the activate
        // button.
        ViewGroup dialog = (ViewGroup) screen.getSupportFragmentManager().findFragmentByTag("jihuo").getView();
        ((EditText) dialog.getChildAt(1)).setText(" AB12 ");
        ViewGroup buttons = (ViewGroup) dialog.getChildAt(2);
        assertEquals("激活", ((Button) buttons.getChildAt(1)).getText().toString());
        buttons.getChildAt(1).performClick();
        // Both the request and a toast are awaited, because the success toast follows the reply.
        assertTrue(waitUntil(() -> lastRequest("api/ykUserReal/add") != null && ShadowToast.getLatestToast() != null));
        assertEquals("AB12", lastRequest("api/ykUserReal/add").getRequestUrl().queryParameter("code"));
        assertEquals("3", lastRequest("api/ykUserReal/add").getRequestUrl().queryParameter("userId"));
        assertEquals("激活成功", toast());

        screen.findViewById(R.id.tv_more_tk).performClick();
        assertEquals(MineAllTopicActivity.class.getName(), nextStarted().getComponent().getClassName());
        waitUntil(() -> true); // lets ButterKnife take clicks again
        // The first slot opens its bank with bookId taken from the first row's ykGoods id, 40.
        first.performClick();
        Intent more = nextStarted();
        assertEquals(40, more.getIntExtra("bookId", 0));

        answers.put("api/ykUserReal/list1", "{\"code\":0,\"rows\":[{\"title\":\"第一章\",\"realTitles\":[{\"id\":55,\"title\":\"练习一\"}]}]}");
        // The Intent from the slot builds the chapter screen, so its bookId reaches the list1
        // request.
        TopticMoreActivity chapters = Robolectric.buildActivity(TopticMoreActivity.class, more).setup().get();
        RecyclerView list = chapters.findViewById(R.id.topic_rv);
        assertTrue(waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1));
        assertEquals("40", lastRequest("api/ykUserReal/list1").getRequestUrl().queryParameter("bookId"));
        View chapter = item(list, 0);
        assertEquals("第一章", text(chapter, R.id.item_tv_bank_name));
        // A paper in the chapter's inner list starts the guide with the paper id 55.
        item(chapter.findViewById(R.id.item_ti_ku_zhang_rv), 0).performClick();
        // The guide is started from the chapter screen, so that activity's shadow is asked
        // directly.
        Intent guide = shadowOf(chapters).getNextStartedActivity();
        assertEquals(TestGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(55, guide.getIntExtra("realTitlesId", 0));
        assertEquals("试题练习", guide.getStringExtra("bar"));
    }

    @Test
    public void aBankWithoutGoodsStillShowsTheOther() {
        logIn(3);
        // The first row has no ykGoods; the second must still fill its slot and keep v_tiku1
        // visible.
        answers.put("api/ykUserReal/list", "{\"code\":0,\"rows\":[{\"id\":1},{\"ykGoods\":{\"id\":41,\"title\":\"色彩题库\"}}]}");
        MineNewBankActivity screen = Robolectric.buildActivity(MineNewBankActivity.class).setup().get();
        assertTrue(waitUntil(() -> "色彩题库".equals(((TextView) screen.findViewById(R.id.ti_two_tv)).getText().toString())));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.v_tiku1).getVisibility());
    }

    @Test
    public void logInIsAskedFirstAndNoBanksSaysSo() {
        // No logIn call here, so no user is set.
        answers.put("api/ykUserReal/list", "{\"code\":0,\"rows\":[]}");
        MineNewBankActivity screen = Robolectric.buildActivity(MineNewBankActivity.class).setup().get();
        // An empty list hides the bank area and shows the empty-state view.
        assertTrue(waitUntil(() -> screen.findViewById(R.id.v_tiku1).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.v_none_have).getVisibility());
        // Without a user, activation opens the phone login screen instead of the code dialog.
        screen.findViewById(R.id.ll_jihuo).performClick();
        waitUntil(() -> true); // lets ButterKnife take clicks again
        assertEquals("com.lanrario.yikaotianxia.login.LoginPhoneActivity", nextStarted().getComponent().getClassName());
    }
}
