/*
 * Drives the app's start through Robolectric, reading each started intent from the shadows instead
 * of letting it run. The launcher intent builds GuideActivity, and what the guide does depends on
 * the SPUtils flag yk_install. On a first run the test pages to the end and taps enter, then
 * passes the started intent to NewMainActivity and checks its five tabs. A later run should make
 * the guide finish and forward to the main screen. A third test answers the cart with status 500
 * and waits for the log-in tip among the started activities.
 */
package com.lanrario.yikaotianxia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yikaotianxia.aaversion.NewMainActivity;
import com.lanrario.yikaotianxia.aaversion.OneLoginTipActivity;
import com.lanrario.yikaotianxia.aaversion.fenlei.NewFenLeiFragment;
import com.lanrario.yikaotianxia.aaversion.me.NewMineFragment;
import com.lanrario.yikaotianxia.aaversion.shouye.NewHomeFragment;
import com.lanrario.yikaotianxia.aaversion.tiku.MineNewBankFragment;
import com.lanrario.yikaotianxia.aaversion.xuexi.XueXiFragment;
import com.lanrario.yikaotianxia.guide.GuideActivity;
import com.lanrario.yikaotianxia.guide.NormalFragmentAdapter;
import com.lanrario.yikaotianxia.shop.MineNewCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start (J01): the launcher shows the guide on the first run and the main screen with
 * its five tabs after it; a session the server no longer accepts opens the log-in tip (J10).
 */
public class StartTest extends AppTestBase {

    /**
     * Resolves the intent that the package manager lists as the app's launch entry, so each test
     * starts from what a tap on the icon starts rather than from an intent built by hand.
     */
    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void firstRunShowsTheGuideThenTheMainScreen() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, launcher()).setup().get();
        assertFalse(guide.isFinishing());
        ViewPager pages = guide.findViewById(R.id.guide_vp);
        assertEquals(3, pages.getAdapter().getCount());

        // Index 2 is the last of the three pages counted just above. The enter button in_bt is
        // looked up only after waitUntil, because it sits on that page and may not be in the tree
        // until the pager has built it.
        pages.setCurrentItem(2);
        waitUntil(() -> guide.findViewById(R.id.in_bt) != null);
        guide.findViewById(R.id.in_bt).performClick();

        // The tap stores yk_install as true. laterRunsOpenTheMainScreen sets the same flag up
        // front to skip the guide.
        assertTrue(SPUtils.getInstance().getBoolean("yk_install"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertFiveTabs(Robolectric.buildActivity(NewMainActivity.class, next).setup().get());
    }

    @Test
    public void laterRunsOpenTheMainScreen() {
        // With the flag already set, the guide finishes during setup and starts the main screen
        // itself, so the intent is read from the guide's own shadow.
        SPUtils.getInstance().put("yk_install", true);
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class, launcher()).setup();

        assertTrue(guide.get().isFinishing());
        Intent next = shadowOf(guide.get()).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void statusFiveHundredOpensTheLogInTip() {
        logIn(7);
        // After logIn(7), the cart screen's request for myCart gets a reply whose Status is 500,
        // and that reply must count as a session the server rejects.
        answers.put("api/ykUser/myCart", "{\"code\":500,\"Status\":\"500\"}");
        Robolectric.buildActivity(MineNewCarActivity.class).setup();

        assertTrue(waitUntil(() -> {
            // peek leaves the intent in the queue, so polling consumes nothing. Only the head of
            // the queue is compared, so the tip has to be the first activity started.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && OneLoginTipActivity.class.getName().equals(next.getComponent().getClassName());
        }));
    }

    private static void assertFiveTabs(NewMainActivity main) {
        // Checks order as well as type: getItem(i) on the main pager's adapter must build
        // expected[i], and there must be exactly five items.
        NormalFragmentAdapter tabs = (NormalFragmentAdapter) ((ViewPager) main.findViewById(R.id.main_vp)).getAdapter();
        Class<?>[] expected = {NewHomeFragment.class, NewFenLeiFragment.class, MineNewBankFragment.class,
                XueXiFragment.class, NewMineFragment.class};
        assertEquals(expected.length, tabs.getCount());
        for (int i = 0; i < expected.length; i++) {
            Fragment tab = tabs.getItem(i);
            assertEquals(expected[i], tab.getClass());
        }
    }
}
