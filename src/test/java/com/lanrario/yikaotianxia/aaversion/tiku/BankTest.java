/*
 * Drives the main screen's question-bank tab and the paper-list screen under Robolectric. Canned
 * JSON replies are keyed by API path in the inherited answers map, and the tests check the query
 * parameters of recorded requests against what the screens render or start. openBank builds
 * NewMainActivity, pages to the bank tab and waits until the left list holds the expected number
 * of entries, so the left-list positions used in each test depend on that count. The paper-list
 * tests build TiKuListActivity straight from an Intent carrying the same title, id and isTk extras
 * the bank tab puts on the Intent it starts. Filter dialogs are found by their fragment tag and
 * confirmed through tv_confirm.
 */
package com.lanrario.yikaotianxia.aaversion.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.NewMainActivity;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;
import com.lanrario.yikaotianxia.tiku.TestGuideActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The question-bank tab (J40) and the free past papers of a bank (J41).
 */
public class BankTest extends ScreenTestBase {

    @Test
    public void bankTabListsProvincesAndSchoolsByType() {
        // The province request is expected to send this stored location as its locahost parameter.
        SPUtils.getInstance().put("currentLocation", "北京");
        // One school type with id 5; with it the left list holds five entries, and position 4 is
        // shown below to ask for schools with schoolleixin 5.
        answers.put("api/ykSchoolLeixin/list", "{\"code\":0,\"rows\":[{\"id\":5,\"name\":\"艺术院校\"}]}");
        answers.put("api/ykProvince/list", "{\"code\":0,\"total\":1,\"rows\":[{\"id\":8,\"provinces\":\"北京\","
                + "\"peoplenums\":12,\"shijuannum\":3,\"beijin\":\"b.png\"}]}");
        answers.put("api/ykSchool/list", "{\"code\":0,\"total\":1,\"rows\":[{\"id\":21,\"name\":\"中国传媒大学\",\"peoplenums\":4,\"shijuannum\":2}]}");
        View bank = openBank(5);
        RecyclerView left = bank.findViewById(R.id.left_rv);
        RecyclerView right = bank.findViewById(R.id.right_rv);

        // Position 2 fills the right list with provinces, not schools.
        item(left, 2).performClick();
        // The reply arrives asynchronously, so the wait covers both the filled adapter and the
        // recorded request before the request is read.
        assertTrue(waitUntil(() -> ((BaseQuickAdapter) right.getAdapter()).getData().size() == 1 && lastRequest("api/ykProvince/list") != null));
        assertEquals("北京", lastRequest("api/ykProvince/list").getRequestUrl().queryParameter("locahost"));
        View province = item(right, 0);
        assertEquals("12人已学习", text(province, R.id.item_school_learn_tv));
        assertEquals("3套真题", text(province, R.id.item_school_num_tv));
        province.performClick();
        Intent papers = nextStarted();
        assertEquals(TiKuListActivity.class.getName(), papers.getComponent().getClassName());
        assertEquals("北京", papers.getStringExtra("title"));
        // A province row opens the paper list with isTk true; the false default makes a missing
        // extra fail here.
        assertTrue(papers.getBooleanExtra("isTk", false));

        // Position 4 is the school type from the reply above.
        item(left, 4).performClick();
        assertTrue(waitUntil(() -> lastRequest("api/ykSchool/list") != null && ((BaseQuickAdapter) right.getAdapter()).getData().size() == 1
                && "中国传媒大学".equals(text(item(right, 0), R.id.item_school_name_tv))));
        assertEquals("5", lastRequest("api/ykSchool/list").getRequestUrl().queryParameter("schoolleixin"));
        item(right, 0).performClick();
        papers = nextStarted();
        assertEquals(21, papers.getIntExtra("id", 0));
        // The default of true means this passes only if the school row puts isTk and sets it to
        // false.
        assertTrue(!papers.getBooleanExtra("isTk", true));

        // Position 1 starts MineNewBankActivity instead of refilling the right list.
        item(left, 1).performClick();
        assertEquals(MineNewBankActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theMajorBarFiltersTheSchools() {
        // With no school types the left list settles at four entries.
        answers.put("api/ykSchoolLeixin/list", "{\"code\":0,\"rows\":[]}");
        answers.put("api/ykSchoolZhuanye/list", "{\"code\":0,\"rows\":[{\"id\":3,\"name\":\"戏剧影视表演\"}]}");
        answers.put("api/ykSchool/list", "{\"code\":0,\"total\":0,\"rows\":[]}");
        View bank = openBank(4);
        XTabLayout majors = bank.findViewById(R.id.major_tab);
        // The major bar holds one tab more than the reply's single major, which lands at index 1.
        assertTrue(waitUntil(() -> majors.getTabCount() == 2));
        assertEquals("戏剧影视表演", majors.getTabAt(1).getText().toString());
        // A school entry is chosen first so that the major tab acts on a school list.
        item(bank.findViewById(R.id.left_rv), 3).performClick();
        // Cleared so the request read below can only come from selecting the tab.
        requests.clear();
        majors.getTabAt(1).select();
        assertTrue(waitUntil(() -> lastRequest("api/ykSchool/list") != null));
        // The selected tab sends its major id, 3, as schoolzhuanye.
        assertEquals("3", lastRequest("api/ykSchool/list").getRequestUrl().queryParameter("schoolzhuanye"));
    }

    @Test
    public void favouritesSurviveAnErrorAndAreNotTakenForUnifiedExamAfterARebuild() throws Exception {
        // Favourites are asked for only once a user is logged in.
        logIn(3);
        answerFavouritesWithAnError();
        View bank = openBank(4);
        // The request must be recorded and settled before the emptiness check, or the check could
        // pass before any reply was handled.
        assertTrue(waitUntil(() -> lastRequest("api/ykSchoolCollection/list") != null));
        settle();
        RecyclerView right = bank.findViewById(R.id.right_rv);
        // The failed reply leaves the right list empty.
        assertEquals(0, ((BaseQuickAdapter) right.getAdapter()).getData().size());

        // The next favourites reply succeeds with one school.
        answers.put("api/ykSchoolCollection/list", "{\"code\":0,\"total\":1,\"rows\":[{\"ykSchool\":{\"id\":21,\"name\":\"中国传媒大学\"}}]}");
        item(bank.findViewById(R.id.left_rv), 2).performClick();
        // FreshEvent(0) on the default EventBus makes the tab reload; the wait below needs the one
        // favourite row.
        EventBus.getDefault().post(new FreshEvent(0));
        assertTrue(waitUntil(() -> ((BaseQuickAdapter) right.getAdapter()).getData().size() == 1));
        item(right, 0).performClick();
        // A favourite school must open as a school, isTk false, not as a province paper list.
        assertFalse(nextStarted().getBooleanExtra("isTk", true));
    }

    /** The question-bank tab of the main screen, once its left list holds that many entries. */
    private View openBank(int leftEntries) {
        // setup() runs the activity through create, start and resume.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.main_vp)).setCurrentItem(2);
        // The fragment may not be attached yet and its left list fills asynchronously, so both are
        // rechecked on each poll.
        assertTrue(waitUntil(() -> bankView(main) != null && ((BaseQuickAdapter) ((RecyclerView) bankView(main).findViewById(R.id.left_rv)).getAdapter()).getData().size() == leftEntries));
        return bankView(main);
    }

    /**
     * Returns the root view of the first MineNewBankFragment in the activity's support fragment
     * manager, or null while none is attached.
     */
    private static View bankView(NewMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineNewBankFragment) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * One free paper, id 31, with 35 learners; the guide Intent later carries its id and title.
     */
    private static final String PAPERS = "{\"code\":0,\"rows\":[{\"id\":31,\"title\":\"2020 统考\",\"rtpeoplenum\":35,"
            + "\"ykProfessional\":{\"id\":1}}]}";

    @Test
    public void papersFilterByYearAndOpenBehindLogIn() {
        answers.put("api/ykRealTitle/freeTitle", PAPERS);
        // An id with isTk true asks by area, sending the title as area and rtType 0.
        Intent intent = new Intent().putExtra("title", "北京").putExtra("id", 8).putExtra("isTk", true);
        TiKuListActivity screen = Robolectric.buildActivity(TiKuListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_rv);
        assertTrue(waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1));
        assertEquals("北京", lastRequest("api/ykRealTitle/freeTitle").getRequestUrl().queryParameter("area"));
        assertEquals("0", lastRequest("api/ykRealTitle/freeTitle").getRequestUrl().queryParameter("rtType"));
        // rtpeoplenum 35 is rendered as the learner count.
        assertEquals("35人已学", text(item(list, 0), R.id.ti_learn_tv));

        screen.findViewById(R.id.ll_nianfen).performClick();
        // Not asserted: if the dialog never appears, the next line fails on the null fragment.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("year") != null);
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("year").getView();
        // The row at position 20 is the one asserted below to send nianfen 2020.
        item(dialog.findViewById(R.id.rv_rv), 20).performClick();
        // Cleared so the request read below comes from confirming the year.
        requests.clear();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitUntil(() -> lastRequest("api/ykRealTitle/freeTitle") != null));
        assertEquals("2020", lastRequest("api/ykRealTitle/freeTitle").getRequestUrl().queryParameter("nianfen"));
        assertEquals("2020年", text(screen.getWindow().getDecorView(), R.id.title_nian));

        // Without a logged-in user a paper opens the phone login screen.
        item(list, 0).performClick();
        assertEquals(LoginPhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        logIn(3);
        // After logIn(3) the same row opens the test guide with the paper's id and title.
        item(list, 0).performClick();
        Intent guide = nextStarted();
        assertEquals(TestGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(31, guide.getIntExtra("realTitlesId", 0));
        assertEquals("2020 统考", guide.getStringExtra("realTitlesTitle"));
    }

    @Test
    public void aFailedYearFilterDoesNotLeaveTheOldPapers() {
        answers.put("api/ykRealTitle/freeTitle", PAPERS);
        // No id extra here; only the title and isTk are given.
        Intent intent = new Intent().putExtra("title", "北京").putExtra("isTk", true);
        TiKuListActivity screen = Robolectric.buildActivity(TiKuListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_rv);
        assertTrue(waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1));

        // With its answer removed the next paper request fails, and the toast is expected to start
        // with 404.
        answers.remove("api/ykRealTitle/freeTitle");
        screen.findViewById(R.id.ll_nianfen).performClick();
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("year") != null);
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("year").getView();
        item(dialog.findViewById(R.id.rv_rv), 20).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();

        // The failed request must empty the list rather than keep the earlier paper, while the
        // year label still shows the chosen year.
        assertTrue(waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().isEmpty()));
        assertEquals("2020年", text(screen.getWindow().getDecorView(), R.id.title_nian));
        assertTrue(waitUntil(() -> toast() != null && toast().startsWith("404")));
    }

    @Test
    public void schoolPapersAskBySchoolAndMajorFilter() {
        answers.put("api/ykRealTitle/freeTitle", PAPERS);
        answers.put("api/ykSchoolZhuanye/list", "{\"code\":0,\"rows\":[{\"id\":6,\"name\":\"播音主持\"}]}");
        // Without isTk the screen asks by school: rtSchool is the id 21 and rtType is 1.
        Intent intent = new Intent().putExtra("title", "中国传媒大学").putExtra("id", 21);
        TiKuListActivity screen = Robolectric.buildActivity(TiKuListActivity.class, intent).setup().get();
        assertTrue(waitUntil(() -> lastRequest("api/ykRealTitle/freeTitle") != null));
        assertEquals("21", lastRequest("api/ykRealTitle/freeTitle").getRequestUrl().queryParameter("rtSchool"));
        assertEquals("1", lastRequest("api/ykRealTitle/freeTitle").getRequestUrl().queryParameter("rtType"));

        screen.findViewById(R.id.ll_zy).performClick();
        // The dialog's list fills asynchronously, so the wait also needs the one major from the
        // reply.
        assertTrue(waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("zyd") != null
                && ((BaseQuickAdapter) ((RecyclerView) screen.getSupportFragmentManager().findFragmentByTag("zyd").getView()
                .findViewById(R.id.rv_rv)).getAdapter()).getData().size() == 1));
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("zyd").getView();
        item(dialog.findViewById(R.id.rv_rv), 0).performClick();
        // Cleared so the request read below comes from confirming the major.
        requests.clear();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitUntil(() -> lastRequest("api/ykRealTitle/freeTitle") != null));
        // The chosen major's id 6 is sent as proId, and its name replaces the major label.
        assertEquals("6", lastRequest("api/ykRealTitle/freeTitle").getRequestUrl().queryParameter("proId"));
        assertEquals("播音主持", text(screen.getWindow().getDecorView(), R.id.title_zy));
    }
}
