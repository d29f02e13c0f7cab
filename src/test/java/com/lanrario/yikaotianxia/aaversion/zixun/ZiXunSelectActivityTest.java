/*
 * Walks the news and majors directory against answers from the test server. `openDirectory` logs
 * in, registers the major, school type and favourite lists, and opens the directory with the `zy`
 * flag choosing news or majors mode. The tests wait on the left and right lists, click rows to
 * move through the school news tabs, the article screen and the major introductions, and build
 * each next screen from the intent the click started. The query parameters of the recorded
 * requests show which ids and stored values each screen sent.
 */
package com.lanrario.yikaotianxia.aaversion.zixun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.home.zx.NewsDetailsActivity;
import com.lanrario.yikaotianxia.home.zy.MajorDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Hot news (J19): directory → a school's news tabs → article; majors (J20); the favourite star. */
public class ZiXunSelectActivityTest extends ScreenTestBase {

    /**
     * With `majors` false the directory lists schools for news; with true it lists majors. Every
     * test that calls this runs as user 7.
     */
    private ZiXunSelectActivity openDirectory(boolean majors) {
        logIn(7);
        answers.put("api/ykSchoolZhuanye/list", "{\"code\":0,\"rows\":[{\"id\":3,\"name\":\"美术\"}]}");
        answers.put("api/ykSchoolLeixin/list", "{\"code\":0,\"rows\":[{\"id\":5,\"name\":\"综合类\"}]}");
        // A single favourite school with id 31 whose `collectionStatus` is "1".
        answers.put("api/ykSchoolCollection/list", "{\"code\":0,\"total\":1,\"rows\":[{\"ykSchool\":{\"id\":31,\"name\":\"中央美术学院\",\"collectionStatus\":\"1\"}}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZiXunSelectActivity.class).putExtra("zy", majors);
        return open(ZiXunSelectActivity.class, intent);
    }

    @Test
    public void aFavouritesErrorLeavesTheDirectoryEmpty() throws Exception {
        logIn(7);
        // Only the favourites call is answered with an error; the directory is opened with no
        // intent extras.
        answerFavouritesWithAnError();
        ZiXunSelectActivity directory = open(ZiXunSelectActivity.class, null);
        // The wait confirms the favourites request was sent, and `settle` lets its failed answer
        // be handled before the right list is counted.
        assertTrue(waitUntil(() -> lastRequest("api/ykSchoolCollection/list") != null));
        settle();
        assertEquals(0, rows(directory.findViewById(R.id.school_right_rv)));
    }

    @Test
    public void favouriteSchoolOpensItsNewsTabsAndAnArticle() {
        ZiXunSelectActivity directory = openDirectory(false);
        RecyclerView left = directory.findViewById(R.id.school_left_rv);
        RecyclerView right = directory.findViewById(R.id.school_right_rv);
        // The left list has four rows; the right list starts with the favourite school, which
        // appears only after its answer arrives.
        assertTrue(waitUntil(() -> rows(left) == 4 && item(right, 0) != null
                && "中央美术学院".equals(text(right, 0, R.id.item_school_name_tv))));
        assertEquals("7", lastRequest("api/ykSchoolCollection/list").getRequestUrl().queryParameter("userId"));
        // Tapping the school opens its news screen, and that intent is reused to build the screen
        // below.
        item(right, 0).performClick();
        Intent intent = nextStarted();
        assertEquals(ProvinceZiXunActivity.class.getName(), intent.getComponent().getClassName());

        answers.put("api/ykInformationType/list1", "{\"code\":0,\"rows\":[{\"id\":8,\"name\":\"招生简章\"}]}");
        answers.put("api/ykInformation/list", "{\"code\":0,\"total\":1,\"rows\":[{\"id\":90,\"title\":\"央美招生\",\"ykInformationType\":{\"name\":\"招生简章\"}}]}");
        ProvinceZiXunActivity news = open(ProvinceZiXunActivity.class, intent);
        // The title is the school's name with a fixed suffix appended.
        assertEquals("中央美术学院热点资讯", ((TextView) news.findViewById(R.id.title_tv)).getText().toString());
        SlidingTabLayout tabs = news.findViewById(R.id.zx_tab);
        // One information type gives two tabs, so a fixed first tab comes before the server's
        // types.
        assertTrue(waitUntil(() -> tabs.getTabCount() == 2));
        assertEquals("艺传头条", tabs.getTitleView(0).getText().toString());
        // The type list is asked for with the tapped school's id, 31, as `ischool`.
        assertEquals("31", lastRequest("api/ykInformationType/list1").getRequestUrl().queryParameter("ischool"));
        RecyclerView articles = news.findViewById(R.id.zixun_rv);
        assertTrue(waitUntil(() -> rows(articles) == 1 && item(articles, 0) != null));
        item(articles, 0).performClick();
        intent = nextStarted();
        assertEquals(NewsDetailsActivity.class.getName(), intent.getComponent().getClassName());

        answers.put("api/ykInformation/info", "{\"code\":0,\"ykInformation\":{\"title\":\"央美招生\",\"peopleNum\":120,"
                + "\"createtime\":\"2026-03-01 10:00:00\",\"content\":\"<p>报名</p>\"}}");
        // The article screen fetches details by the article id (90) carried in the intent from the
        // tapped row.
        NewsDetailsActivity article = open(NewsDetailsActivity.class, intent);
        TextView type = article.findViewById(R.id.inf_type);
        assertTrue(waitUntil(() -> type.getText().length() > 0));
        assertEquals("90", lastRequest("api/ykInformation/info").getRequestUrl().queryParameter("id"));
        // The type line joins the type name from the list row with the `peopleNum` read count from
        // the details.
        assertEquals("招生简章  |  阅读量120", type.getText().toString());
        // Only the date part of `createtime` is shown; the time of day is dropped.
        assertEquals("2026-03-01", ((TextView) article.findViewById(R.id.inf_time)).getText().toString());
        // The HTML content goes straight into the web view through `loadDataWithBaseURL`.
        assertEquals("<p>报名</p>", shadowOf((WebView) article.findViewById(R.id.inf_webv)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void starAddsAndRemovesAFavourite() {
        ZiXunSelectActivity directory = openDirectory(false);
        RecyclerView left = directory.findViewById(R.id.school_left_rv);
        RecyclerView right = directory.findViewById(R.id.school_right_rv);
        assertTrue(waitUntil(() -> rows(left) == 4 && rows(right) == 1));
        answers.put("api/ykSchool/list", "{\"code\":0,\"total\":1,\"rows\":[{\"id\":32,\"name\":\"中国美术学院\",\"collectionStatus\":\"0\"}]}");
        // Left row 3 lists schools by type; the request carries the type id 5 from the type answer
        // as `schoolleixin`.
        item(left, 3).performClick();
        assertTrue(waitUntil(() -> lastRequest("api/ykSchool/list") != null && item(right, 0) != null
                && "收藏".equals(text(right, 0, R.id.item_school_sc_tv))));
        assertEquals("5", lastRequest("api/ykSchool/list").getRequestUrl().queryParameter("schoolleixin"));

        answers.put("api/ykSchoolCollection/add", "{\"code\":0}");
        // The star of a school with `collectionStatus` "0" adds the favourite, and its label flips
        // once the add succeeds.
        item(right, 0).findViewById(R.id.item_school_sc_tv).performClick();
        assertTrue(waitUntil(() -> "已收藏".equals(text(right, 0, R.id.item_school_sc_tv))));
        assertEquals("收藏成功", toast());
        assertEquals("32", lastRequest("api/ykSchoolCollection/add").getRequestUrl().queryParameter("schoolId"));
        assertEquals("7", lastRequest("api/ykSchoolCollection/add").getRequestUrl().queryParameter("userId"));

        answers.put("api/ykSchoolCollection/remove", "{\"code\":0}");
        // Removing answers by reloading the school list rather than flipping a label, so the test
        // counts list requests before the tap and waits for the count to grow.
        long lists = requestCount("api/ykSchool/list");
        item(right, 0).findViewById(R.id.item_school_sc_tv).performClick();
        assertTrue(waitUntil(() -> requestCount("api/ykSchool/list") > lists));
        assertEquals("取消收藏成功", toast());
        assertEquals("32", lastRequest("api/ykSchoolCollection/remove").getRequestUrl().queryParameter("schoolId"));
    }

    @Test
    public void majorsModeOpensAProvincesMajorIntroductions() {
        // Majors mode asks for provinces by the stored current location, so it is stored first.
        SPUtils.getInstance().put("currentLocation", "河北省");
        ZiXunSelectActivity directory = openDirectory(true);
        assertEquals("艺考专业介绍", ((TextView) directory.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView left = directory.findViewById(R.id.school_left_rv);
        RecyclerView right = directory.findViewById(R.id.school_right_rv);
        assertTrue(waitUntil(() -> rows(left) == 4 && rows(right) == 1));
        answers.put("api/ykProvince/list", "{\"code\":0,\"total\":1,\"rows\":[{\"id\":2,\"provinces\":\"河北省\"}]}");
        // Left row 2 lists provinces; the stored location is sent as `locahost`.
        item(left, 2).performClick();
        assertTrue(waitUntil(() -> lastRequest("api/ykProvince/list") != null && item(right, 0) != null
                && "河北省".equals(text(right, 0, R.id.item_school_name_tv))));
        assertEquals("河北省", lastRequest("api/ykProvince/list").getRequestUrl().queryParameter("locahost"));
        item(right, 0).performClick();
        Intent intent = nextStarted();
        assertEquals(MajorDetailsActivity.class.getName(), intent.getComponent().getClassName());

        // Two professionals give two tabs, and the info answer supplies the introduction HTML.
        answers.put("api/ykProfessional/list", "{\"code\":0,\"rows\":[{\"id\":4,\"name\":\"美术学\"},{\"id\":6,\"name\":\"设计学\"}]}");
        answers.put("api/ykProfessional/info", "{\"code\":0,\"ykProfessional\":{\"name\":\"美术学\",\"introduce\":\"<p>四年制</p>\"}}");
        MajorDetailsActivity majors = open(MajorDetailsActivity.class, intent);
        // The title is the province name with a suffix appended.
        assertEquals("河北省统考专业介绍", ((TextView) majors.findViewById(R.id.title_tv)).getText().toString());
        TabLayout tabs = majors.findViewById(R.id.major_tab);
        assertTrue(waitUntil(() -> tabs.getTabCount() == 2));
        assertEquals("0", lastRequest("api/ykProfessional/list").getRequestUrl().queryParameter("proItype"));
        WebView web = majors.findViewById(R.id.major_web);
        // The introduction loads after the info answer, so the test waits for the web view to
        // receive data.
        assertTrue(waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        assertEquals("<p>四年制</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
