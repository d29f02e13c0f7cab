/*
 * Checks the study tab of the main screens against answers from the test server. `studyTab` opens
 * the new main screen on its study page and drains the intent started at launch. `firstRow` then
 * polls the fragment manager until the wanted page's list has a row. Each test registers JSON
 * answers for its API paths before it builds the screen. It then clicks rows and buttons and
 * checks two things: the intents the clicks start and the form or query values the requests
 * carried.
 */
package com.lanrario.yikaotianxia.aaversion.xuexi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.MainActivity;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.NewMainActivity;
import com.lanrario.yikaotianxia.aaversion.newlive.NewLivePlayingActivity;
import com.lanrario.yikaotianxia.aaversion.newlive.NewReplyLiveActivity;
import com.lanrario.yikaotianxia.aaversion.newlive.OneToOneLiveActivity;
import com.lanrario.yikaotianxia.fragment.StudyFragment;
import com.lanrario.yikaotianxia.learn.LearnActivity;

import org.junit.Test;

import okhttp3.mockwebserver.RecordedRequest;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The study tab (J33): my live, unified-exam and school-exam courses, the course cards and their
 * buttons; and how a live course opens its room by its status (J39).
 */
public class XueXiTest extends ScreenTestBase {

    /**
     * Builds the new main screen through its whole start-up lifecycle and moves its pager to index
     * 3, the study page.
     */
    private NewMainActivity studyTab() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.main_vp)).setCurrentItem(3);
        while (nextStarted() != null) ; // the start-up permission request
        return main;
    }

    /** The first row of the list the given page of the study tab shows, once loaded. */
    private static View firstRow(NewMainActivity main, Class<? extends Fragment> page, int listId) {
        // A one-slot array, because the lambda below cannot assign a local variable; each poll
        // overwrites it.
        View[] row = new View[1];
        // Each poll walks every attached fragment again, since the page's fragment and its view
        // may appear only after the pager and the network answer catch up. The test fails if the
        // wait gives up.
        assertTrue(waitUntil(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(fragment) && fragment.getView() != null) {
                    RecyclerView list = fragment.getView().findViewById(listId);
                    // Takes child 0 only when the list has rows; otherwise the slot is cleared and
                    // the poll keeps waiting.
                    row[0] = hasRows(list) ? list.getChildAt(0) : null;
                }
            }
            return row[0] != null;
        }));
        return row[0];
    }

    @Test
    public void myExamCoursesOpenTheirCardsAndStartLearning() {
        logIn(5);
        // One exam course of type "1" whose `courses` field lists the ids "7,8" that the card
        // screen later receives.
        answers.put("api/ykGoods/mycourses", "{\"code\":0,\"courses\":[{\"id\":20,\"type\":\"1\",\"courses\":\"7,8\",\"title\":\"统考套餐\"}]}");
        NewMainActivity main = studyTab();
        // The first row's parent is the left menu list itself, which has three entries; clicking
        // entry 1 switches the page to `MineStudyTkFragment`.
        RecyclerView menu = (RecyclerView) firstRow(main, XueXiFragment.class, R.id.left_rv).getParent();
        assertEquals(3, menu.getChildCount());
        menu.getChildAt(1).performClick();

        // Clicking the course row opens the card list and hands it the course's `courses` value
        // unchanged as the `ids` extra.
        firstRow(main, MineStudyTkFragment.class, R.id.rv_rv).performClick();
        Intent list = nextStarted();
        assertEquals(MineXueXiListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("7,8", list.getStringExtra("ids"));
        // The page asked for its courses with `gItype` set to "0".
        assertEquals("0", form(lastRequest("api/ykGoods/mycourses"), "gItype"));

        answers.put("api/ykCourseType/list", "{\"rows\":[{\"id\":2,\"name\":\"色彩\"}]}");
        answers.put("api/ykGoods/mycourses2", "{\"code\":0,\"courses\":[{\"id\":30,\"title\":\"素描精讲\",\"details\":\"介绍\"}]}");
        // The card screen is built from the very intent the click started, so it sees the same
        // `ids` extra.
        MineXueXiListActivity cards = Robolectric.buildActivity(MineXueXiListActivity.class, list).setup().get();
        assertTrue(waitUntil(() -> cards.findViewById(R.id.study_rv) != null)); // its page comes with the course types
        View card = firstRow((RecyclerView) cards.findViewById(R.id.study_rv));
        assertEquals("素描精讲", ((TextView) card.findViewById(R.id.item_study_title_tv)).getText().toString());
        // The card list's request carries the `ids` it was given and the same `gItype`, so the
        // server answers only those courses.
        RecordedRequest sent = lastRequest("api/ykGoods/mycourses2");
        assertEquals("0", form(sent, "gItype"));
        assertEquals("7,8", form(sent, "ids"));

        // The card's start button opens learning with the card's course id (30) and title, taken
        // from the `mycourses2` row.
        card.findViewById(R.id.st_kaisi).performClick();
        Intent learn = nextStarted();
        assertEquals(LearnActivity.class.getName(), learn.getComponent().getClassName());
        assertEquals(30, learn.getIntExtra("id", 0));
        assertEquals("素描精讲", learn.getStringExtra("title"));
    }

    /** The old main screen's study tab: a page of my courses per course type. */
    @Test
    public void oldStudyTabPagesMyCoursesByType() {
        // The old main screen reads a stored major name, so it is set before the screen is built.
        logIn(5);
        SPUtils.getInstance().put("yk_majorName", "美术");
        answers.put("api/ykCourseType/list", "{\"rows\":[{\"id\":2,\"name\":\"色彩\"}]}");
        answers.put("api/ykGoods/mycourses2", "{\"code\":0,\"courses\":[{\"id\":30,\"title\":\"素描精讲\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.main_vp)).setCurrentItem(3);
        // Stays null if no `StudyFragment` is attached, and the next line then fails with a null
        // pointer.
        View tab = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StudyFragment) {
                tab = fragment.getView();
            }
        }
        TabLayout types = tab.findViewById(R.id.tab);
        // The one course type in the answer gives two tabs, so a fixed first tab comes before the
        // types and the type sits at index 1.
        assertTrue(waitUntil(() -> types.getTabCount() == 2));
        assertEquals("色彩", types.getTabAt(1).getText().toString());
        View card = firstRow((RecyclerView) tab.findViewById(R.id.study_rv));
        assertEquals("素描精讲", ((TextView) card.findViewById(R.id.item_study_title_tv)).getText().toString());
        // Here the flag is checked in the raw form body rather than through `form`.
        assertTrue(lastRequest("api/ykGoods/mycourses2").getBody().readUtf8().contains("gItype=0"));
    }

    @Test
    @Config(qualifiers = "h2000dp") // all five rows on screen
    public void aLiveCourseOpensItsRoomByItsStatus() {
        logIn(5);
        // Five courses, one per `zhibostatus` from 0 to 4, in list order, so row index n has
        // status n.
        answers.put("api/ykGoods/mycourses", "{\"code\":0,\"courses\":["
                + "{\"id\":1,\"title\":\"未开始\",\"zhibostatus\":0},"
                + "{\"id\":2,\"title\":\"直播中\",\"zhibostatus\":1,\"zhibourl\":\"rtmp://live/a\",\"huifangurl\":\"http://replay/a.mp4\",\"roomid\":\"88\"},"
                + "{\"id\":3,\"title\":\"回放\",\"zhibostatus\":2,\"zhibourl\":\"rtmp://live/b\",\"huifangurl\":\"http://replay/b.mp4\",\"roomid\":\"89\"},"
                + "{\"id\":4,\"title\":\"大班\",\"zhibostatus\":3,\"roomid\":\"90\"},"
                + "{\"id\":5,\"title\":\"一对一\",\"zhibostatus\":4,\"zhibonumtype\":0,\"roomid\":\"91\",\"ykAuthor\":{\"authorName\":\"李老师\",\"authorPhone\":\"139\"}}]}");
        NewMainActivity main = studyTab();
        RecyclerView rows = (RecyclerView) firstRow(main, MineStudyLiveFragment.class, R.id.rv_rv).getParent();
        // The live page sends `zhibotype=1` as a URL query parameter, not in a form body.
        assertEquals("1", lastRequest("api/ykGoods/mycourses").getRequestUrl().queryParameter("zhibotype"));

        // Status 0 only shows a toast and starts nothing.
        rows.getChildAt(0).performClick();
        assertEquals("直播未开始", toast());
        assertNull(nextStarted());

        // Status 1 opens the replay-style player with the live `zhibourl` as `zhiUrl` and the room
        // id.
        rows.getChildAt(1).performClick();
        Intent live = nextStarted();
        assertEquals(NewReplyLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("rtmp://live/a", live.getStringExtra("zhiUrl"));
        assertEquals("88", live.getStringExtra("roomId"));

        // Status 2 opens a screen whose `zhiUrl` extra is the `huifangurl`, not the `zhibourl`.
        rows.getChildAt(2).performClick();
        assertEquals("http://replay/b.mp4", nextStarted().getStringExtra("zhiUrl"));

        rows.getChildAt(3).performClick();
        assertEquals(NewLivePlayingActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Status 4 opens the one-to-one room. It passes `roomid`, and `teacherid` takes the
        // author's `authorPhone`.
        rows.getChildAt(4).performClick();
        Intent room = nextStarted();
        assertEquals(OneToOneLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("91", room.getStringExtra("roomid"));
        assertEquals("139", room.getStringExtra("teacherid"));
    }

}
