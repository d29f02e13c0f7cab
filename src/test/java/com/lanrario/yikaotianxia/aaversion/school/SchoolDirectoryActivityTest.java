/*
 * Checks the school directory, its type and major filters, its favourite button and the jump to a
 * school's exam page, then the exam page itself. The directory's left list, major tabs and right
 * list each fill from their own answer, and the filters chosen are read back as query parameters
 * of the last school-list request. The exam page is built from an intent with the school id and
 * title and fills its tabs, majors, news and intro from queued answers; an empty free question
 * bank must hide its block.
 */
package com.lanrario.yikaotianxia.aaversion.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.aaversion.fenlei.FenLeiDetailsActivity;
import com.lanrario.yikaotianxia.home.zy.MajorDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The school directory with its filters and favourites (J21) and a school's exam page (J22). */
public class SchoolDirectoryActivityTest extends ScreenTestBase {

    @Test
    public void aFavouritesErrorLeavesTheDirectoryEmpty() throws Exception {
        logIn(7);
        answerFavouritesWithAnError();
        SchoolDirectoryActivity directory = open(SchoolDirectoryActivity.class, null);
        // Once the favourites request is seen, settle lets its error answer be handled; the school
        // list must then hold no rows.
        assertTrue(waitUntil(() -> lastRequest("api/ykSchoolCollection/list") != null));
        settle();
        assertEquals(0, rows(directory.findViewById(R.id.school_right_rv)));
    }

    @Test
    public void filteredSchoolsShowTheirCardsAndOpenTheExamPage() {
        logIn(7);
        answers.put("api/ykSchoolZhuanye/list", "{\"code\":0,\"rows\":[{\"id\":3,\"name\":\"美术\"}]}");
        answers.put("api/ykSchoolLeixin/list", "{\"code\":0,\"rows\":[{\"id\":5,\"name\":\"综合类\"}]}");
        // One favourite school (31, already collected) and one listed school (32, not collected,
        // 120 followers) are served.
        answers.put("api/ykSchoolCollection/list", "{\"code\":0,\"total\":1,\"rows\":[{\"ykSchool\":{\"id\":31,\"name\":\"中央美术学院\",\"collectionStatus\":\"1\"}}]}");
        answers.put("api/ykSchool/list", "{\"code\":0,\"total\":1,\"rows\":[{\"id\":32,\"name\":\"中国美术学院\",\"collectionStatus\":\"0\",\"peoplenums\":120}]}");
        SchoolDirectoryActivity directory = open(SchoolDirectoryActivity.class, null);
        RecyclerView left = directory.findViewById(R.id.school_left_rv);
        RecyclerView right = directory.findViewById(R.id.school_right_rv);
        XTabLayout majors = directory.findViewById(R.id.school_tab);
        // One served type gives three rows on the left and one served major gives two tabs; the
        // wait also needs the first school row.
        assertTrue(waitUntil(() -> rows(left) == 3 && majors.getTabCount() == 2 && rows(right) == 1));

        // The third left row selects type 5, and the second major tab selects major 3; the wait
        // holds until a request carries the major and the row shows school 32.
        item(left, 2).performClick();
        assertTrue(waitUntil(() -> lastRequest("api/ykSchool/list") != null));
        majors.getTabAt(1).select();
        assertTrue(waitUntil(() -> lastRequest("api/ykSchool/list") != null && item(right, 0) != null
                && lastRequest("api/ykSchool/list").getRequestUrl().queryParameter("schoolzhuanye") != null
                && "中国美术学院".equals(text(right, 0, R.id.item_school_name_tv))));
        assertEquals("5", lastRequest("api/ykSchool/list").getRequestUrl().queryParameter("schoolleixin"));
        assertEquals("3", lastRequest("api/ykSchool/list").getRequestUrl().queryParameter("schoolzhuanye"));
        // The follower count is shown with a suffix after the number, 120 giving the text checked
        // here.
        assertEquals("120人关注", text(right, 0, R.id.item_school_guanzhu_tv));

        // An add answer with code 1 is a refusal: its msg is toasted and the button keeps its
        // uncollected label.
        answers.put("api/ykSchoolCollection/add", "{\"code\":1,\"msg\":\"收藏失败\"}");
        item(right, 0).findViewById(R.id.item_school_sc_tv).performClick();
        assertTrue(waitUntil(() -> lastRequest("api/ykSchoolCollection/add") != null && "收藏失败".equals(toast())));
        assertEquals("收藏", text(right, 0, R.id.item_school_sc_tv));

        // Tapping the row opens the exam page with the school id as an int extra and the name as
        // its title.
        item(right, 0).performClick();
        Intent next = nextStarted();
        assertEquals(SchoolDirectoryDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(32, next.getIntExtra("id", 0));
        assertEquals("中国美术学院", next.getStringExtra("title"));
    }

    @Test
    public void schoolExamPageShowsIntroMajorsProductsAndNews() {
        answers.put("api/ykSchool/info", "{\"code\":0,\"ykSchool\":{\"id\":32,\"xiaokaojieshao\":\"<p>校考安排</p>\"}}");
        answers.put("api/ykProfessional/list", "{\"code\":0,\"rows\":[{\"id\":4,\"name\":\"美术学\"}]}");
        answers.put("api/ykProfessional/list1", "{\"code\":0,\"rows\":[{\"id\":4,\"name\":\"美术学\"}]}");
        answers.put("api/ykInformationType/list1", "{\"code\":0,\"rows\":[{\"id\":8,\"name\":\"招生简章\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolDirectoryDetailsActivity.class)
                .putExtra("id", 32).putExtra("title", "中国美术学院");
        SchoolDirectoryDetailsActivity page = open(SchoolDirectoryDetailsActivity.class, intent);
        // The page title is the school name from the title extra followed by a fixed suffix.
        assertEquals("中国美术学院校考", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());

        TabLayout classes = page.mTkTab;
        SlidingTabLayout news = page.mZxTab;
        RecyclerView majors = page.mMajorRv;
        WebView intro = page.mWeb;
        // One served class row gives two class tabs, one served news type gives two news tabs, and
        // one major gives one row; the intro must also be loaded.
        assertTrue(waitUntil(() -> classes.getTabCount() == 2 && news.getTabCount() == 2 && rows(majors) == 1
                && shadowOf(intro).getLastLoadDataWithBaseURL() != null));
        assertEquals("<p>校考安排</p>", shadowOf(intro).getLastLoadDataWithBaseURL().data);
        // The first class tab is a fixed all tab, and the first news tab is a fixed title rather
        // than the served news type.
        assertEquals("全部", classes.getTabAt(0).getText().toString());
        assertEquals("艺传头条", news.getTitleView(0).getText().toString());
        // The banner request asks for itype 1 and the school id 32 as ischool.
        assertEquals("1", lastRequest("api/rotationChart/getShow").getRequestUrl().queryParameter("itype"));
        assertEquals("32", lastRequest("api/rotationChart/getShow").getRequestUrl().queryParameter("ischool"));

        item(majors, 0).performClick();
        Intent next = nextStarted();
        assertEquals(MajorDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The major row opens major details carrying the school id 32, not the major's own id 4.
        assertEquals(32, next.getIntExtra("id", 0));
        // The more link opens the category details with the school name as title.
        page.findViewById(R.id.more_bx_tv).performClick();
        next = nextStarted();
        assertEquals(FenLeiDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("中国美术学院", next.getStringExtra("title"));
    }

    @Test
    public void anEmptyFreeBankHidesItsBlock() {
        answers.put("api/ykRealTitle/freeTitle", "{\"code\":0,\"rows\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolDirectoryDetailsActivity.class).putExtra("id", 32);
        SchoolDirectoryDetailsActivity page = open(SchoolDirectoryDetailsActivity.class, intent);
        // An empty free-title list leaves the free block GONE; only vFree's visibility is checked.
        assertTrue(waitUntil(() -> page.vFree.getVisibility() == View.GONE));
    }
}
