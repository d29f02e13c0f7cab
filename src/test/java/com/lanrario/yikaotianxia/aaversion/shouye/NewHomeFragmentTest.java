/*
 * Exercises the home feed in the main activity: banner, news flipper, recommended courses, unified
 * and school exam tabs, teacher tabs, the province picker and the default school. openHome queues
 * answers for every section, and the stored location in SPUtils decides when the home loads: with
 * one stored it loads at once, without one the banner waits for a LocationEvent on EventBus, whose
 * first fix is stored and later ones are dropped. Changing the province needs a login, sends the
 * new area to the user edit request and reloads the goods; picking a school stores its name and id
 * and reloads the school goods.
 */
package com.lanrario.yikaotianxia.aaversion.shouye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.NewMainActivity;
import com.lanrario.yikaotianxia.activity.SelectSchoolTwoActivity;
import com.lanrario.yikaotianxia.city.CitySelectActivity;
import com.lanrario.yikaotianxia.event.LocationEvent;
import com.lanrario.yikaotianxia.home.banner.BannerDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The home feed (J12), its banner (J13), the province picker (J14) and the default school (J15). */
public class NewHomeFragmentTest extends ScreenTestBase {

    /**
     * Queues answers for each home section: two banners of which only the first has a photo, one
     * news item, one recommended course, goods of types 3 and 1, two schools and one teacher
     * major. Then opens the main screen.
     */
    private NewMainActivity openHome() {
        answers.put("api/rotationChart/getShow", "{\"code\":0,\"rows\":[{\"url\":\"b1.jpg\",\"photo\":\"p1.jpg\"},{\"url\":\"b2.jpg\"}]}");
        answers.put("api/ykInformation/list", "{\"code\":0,\"rows\":[{\"id\":5,\"title\":\"统考时间公布\",\"ykInformationType\":{\"name\":\"政策\"}}]}");
        answers.put("api/ykGoods/tuijian", "{\"code\":\"0\",\"rows\":[{\"id\":9,\"type\":\"1\",\"title\":\"速写集训\",\"price\":\"99\",\"dingjia\":\"199\",\"ykProfessional\":{\"name\":\"美术\"}}]}");
        answers.put("api/ykGoods/list", "{\"code\":0,\"rows\":[{\"id\":1,\"type\":\"3\",\"title\":\"A\",\"price\":\"1\",\"dingjia\":\"2\"},{\"id\":2,\"type\":\"1\",\"title\":\"B\",\"price\":\"1\",\"dingjia\":\"2\"}]}");
        answers.put("api/ykSchool/list", "{\"code\":0,\"rows\":[{\"id\":31,\"name\":\"中央美术学院\"},{\"id\":32,\"name\":\"中国美术学院\"}]}");
        answers.put("api/ykAuthorZhuanye/list", "{\"code\":0,\"rows\":[{\"id\":2,\"name\":\"美术\"}]}");
        return open(NewMainActivity.class, null);
    }

    /**
     * Collects tab titles in order; String.valueOf turns a null title into the text null rather
     * than throwing.
     */
    private static List<String> tabs(XTabLayout tab) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tab.getTabCount(); i++) {
            names.add(String.valueOf(tab.getTabAt(i).getText()));
        }
        return names;
    }

    @Test
    public void homeShowsTheAreasFeedAndPullReloadsIt() {
        // A stored location lets the home load everything at once instead of waiting for a
        // location fix.
        SPUtils.getInstance().put("location", "北京市");
        NewMainActivity main = openHome();
        XTabLayout tongTab = main.findViewById(R.id.tong_tab);
        XTabLayout xiaoTab = main.findViewById(R.id.xiao_tab);
        RecyclerView hot = main.findViewById(R.id.hot_kc_rv);
        ViewFlipper flipper = main.findViewById(R.id.viewflipper);
        SlidingTabLayout teacherTab = main.findViewById(R.id.teacher_tab);
        // Waits until all five sections have content before reading any of them.
        assertTrue(waitUntil(() -> tongTab.getTabCount() > 0 && xiaoTab.getTabCount() > 0 && teacherTab.getTabCount() > 0
                && rows(hot) > 0 && flipper.getChildCount() > 0));

        assertEquals("北京市", ((TextView) main.findViewById(R.id.home_location_tv)).getText().toString());
        assertEquals("北京市", lastRequest("api/rotationChart/getShow").getRequestUrl().queryParameter("addr"));
        assertEquals("统考时间公布", ((TextView) flipper.getChildAt(0).findViewById(R.id.tou_text)).getText().toString());
        assertEquals(1, rows(hot));
        // Goods of types 1 and 3 give the class and book tabs, and the news tab follows them, so
        // both exam sections show three tabs.
        assertEquals(List.of("统考班型", "统考辅导书", "统考资讯"), tabs(tongTab));
        assertEquals(List.of("校考班型", "校考辅导书", "校考资讯"), tabs(xiaoTab));
        // The first served school becomes the default and its id 31 is stored under yk_schoolId.
        assertEquals("中央美术学院", ((TextView) main.findViewById(R.id.xiaokao_name_tv)).getText().toString());
        assertEquals(31, SPUtils.getInstance().getInt("yk_schoolId"));
        // The teacher tabs are a fixed first tab plus one per served major, so one major gives
        // two.
        assertEquals("全部", teacherTab.getTitleView(0).getText().toString());
        assertEquals(2, teacherTab.getTabCount());

        // A new news answer is queued, then the refresh layout is dragged down to reload; the
        // flipper must show the new item and still hold one child, so items are replaced, not
        // added.
        answers.put("api/ykInformation/list", "{\"code\":0,\"rows\":[{\"id\":6,\"title\":\"校考报名开始\",\"ykInformationType\":{\"name\":\"政策\"}}]}");
        int before = requests.size();
        drag(main.findViewById(R.id.smart_refresh), 10, 400);
        assertTrue(waitUntil(() -> "校考报名开始".equals(((TextView) flipper.getChildAt(0).findViewById(R.id.tou_text)).getText().toString())));
        assertEquals(1, flipper.getChildCount());
        assertTrue(requests.size() > before);
    }

    @Test
    public void firstLaunchWaitsForTheLocationFixWhichNeverOverridesAChosenArea() {
        // Without a stored location the teacher majors load but the banner request has not been
        // made.
        NewMainActivity main = openHome();
        assertTrue(waitUntil(() -> lastRequest("api/ykAuthorZhuanye/list") != null));
        assertNull(lastRequest("api/rotationChart/getShow"));

        // The first fix is stored, shown and triggers the banner request with that province as
        // addr.
        EventBus.getDefault().post(new LocationEvent("广东省"));
        assertEquals("广东省", SPUtils.getInstance().getString("location"));
        assertEquals("广东省", ((TextView) main.findViewById(R.id.home_location_tv)).getText().toString());
        assertTrue(waitUntil(() -> lastRequest("api/rotationChart/getShow") != null));
        assertEquals("广东省", lastRequest("api/rotationChart/getShow").getRequestUrl().queryParameter("addr"));

        // A later fix changes neither the stored location nor the label once one is set.
        EventBus.getDefault().post(new LocationEvent("湖南省"));
        assertEquals("广东省", SPUtils.getInstance().getString("location"));
        assertEquals("广东省", ((TextView) main.findViewById(R.id.home_location_tv)).getText().toString());
    }

    @Test
    public void aRecommendedCourseWithoutAMajorStillShows() {
        NewMainActivity main = openHome();
        assertTrue(waitUntil(() -> lastRequest("api/ykAuthorZhuanye/list") != null));
        // The recommended course loses its ykProfessional; posting the first fix is what triggers
        // the reload with this answer.
        answers.put("api/ykGoods/tuijian", "{\"code\":\"0\",\"rows\":[{\"id\":9,\"type\":\"1\",\"title\":\"速写集训\",\"price\":\"99\",\"dingjia\":\"199\"}]}");
        EventBus.getDefault().post(new LocationEvent("北京市"));
        RecyclerView hot = main.findViewById(R.id.hot_kc_rv);
        assertTrue(waitUntil(() -> "速写集训".equals(text(hot, 0, R.id.item_kc_name_tv))));
    }

    @Test
    public void aRecommendedCourseWithoutAnOriginalPriceShowsItsPrice() {
        NewMainActivity main = openHome();
        assertTrue(waitUntil(() -> lastRequest("api/ykAuthorZhuanye/list") != null));
        // Without dingjia, the price 0 is shown as a decimal after the currency sign and the
        // second price stays empty.
        answers.put("api/ykGoods/tuijian", "{\"code\":\"0\",\"rows\":[{\"id\":9,\"type\":\"2\",\"title\":\"速写公开课\",\"price\":\"0\",\"ykProfessional\":{\"name\":\"美术\"}}]}");
        EventBus.getDefault().post(new LocationEvent("北京市"));
        RecyclerView hot = main.findViewById(R.id.hot_kc_rv);
        assertTrue(waitUntil(() -> "速写公开课".equals(text(hot, 0, R.id.item_kc_name_tv))));
        assertEquals("￥0.0", text(hot, 0, R.id.item_kc_price_tv1));
        assertEquals("", text(hot, 0, R.id.item_kc_price_tv2));
    }

    @Test
    public void bannerWithAPhotoOpensItsPicture() {
        SPUtils.getInstance().put("location", "北京市");
        NewMainActivity main = openHome();
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, which is the
        // only way to reach a banner page here.
        RecyclerView pages = (RecyclerView) ((androidx.viewpager2.widget.ViewPager2) ((com.youth.banner.Banner) main.findViewById(R.id.home_banner))
                .getViewPager2()).getChildAt(0);
        assertTrue(waitUntil(() -> pages.getChildCount() > 0));
        pages.getChildAt(0).performClick();

        // The first banner has photo p1.jpg, passed as the image extra; the details screen shows
        // one image for it.
        Intent next = nextStarted();
        assertEquals(BannerDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p1.jpg", next.getStringExtra("image"));
        BannerDetailsActivity details = open(BannerDetailsActivity.class, next);
        assertEquals(1, ((android.view.ViewGroup) details.findViewById(R.id.line_img)).getChildCount());
    }

    @Test
    public void changingTheProvinceNeedsALogInThenReloadsTheHome() throws Exception {
        SPUtils.getInstance().put("location", "北京市");
        NewMainActivity main = openHome();
        // Without a login the location tap only toasts and starts nothing; closeScreens clears
        // that screen before the logged-in run.
        main.findViewById(R.id.ll_location).performClick();
        assertEquals("请先登录", toast());
        assertNull(nextStarted());
        closeScreens();

        logIn(7);
        main = openHome();
        main.findViewById(R.id.ll_tongkao_area).performClick();
        Intent next = nextStarted();
        assertEquals(CitySelectActivity.class.getName(), next.getComponent().getClassName());
        CitySelectActivity picker = open(CitySelectActivity.class, next);
        RecyclerView cities = picker.findViewById(R.id.city_rv);
        XTabLayout tongTab = main.findViewById(R.id.tong_tab);
        // Waits for the first load's three tabs so the empty goods answer queued next only affects
        // the reload after the pick.
        assertTrue(waitUntil(() -> tabs(tongTab).size() == 3));
        answers.put("api/ykGoods/list", "{\"code\":0,\"rows\":[]}");

        // The third city row is the province expected below; the pick finishes the picker and
        // updates storage and both labels at once.
        item(cities, 2).performClick();

        assertTrue(picker.isFinishing());
        assertEquals("河北省", SPUtils.getInstance().getString("location"));
        assertEquals("河北省", ((TextView) main.findViewById(R.id.home_location_tv)).getText().toString());
        assertEquals("河北省", ((TextView) main.findViewById(R.id.tongkao_location_tv)).getText().toString());
        // The new area is sent as a user edit and the banner reloads with it as addr.
        assertTrue(waitUntil(() -> lastRequest("api/ykUser/edit") != null
                && "河北省".equals(lastRequest("api/rotationChart/getShow").getRequestUrl().queryParameter("addr"))));
        String body = lastRequest("api/ykUser/edit").getBody().readUtf8();
        // The body is a form body carrying the user id and the area in encoded form; it is also
        // the failure message, so a mismatch prints it.
        assertTrue(body, body.contains("id=7") && body.contains("area=%E6%B2%B3%E5%8C%97%E7%9C%81"));
        // a province without 统考 goods keeps only the news tab, not the last province's goods
        assertTrue(waitUntil(() -> tabs(tongTab).equals(List.of("统考资讯"))));
    }

    @Test
    public void pickedSchoolIsStoredAndReloadsTheSchoolSection() {
        NewMainActivity main = openHome();
        TextView school = main.findViewById(R.id.xiaokao_name_tv);
        assertTrue(waitUntil(() -> "中央美术学院".equals(school.getText().toString())));
        main.findViewById(R.id.ll_school_select).performClick();
        Intent next = nextStarted();
        assertEquals(SelectSchoolTwoActivity.class.getName(), next.getComponent().getClassName());

        SelectSchoolTwoActivity select = open(SelectSchoolTwoActivity.class, next);
        RecyclerView list = select.findViewById(R.id.sub_rv);
        assertTrue(waitUntil(() -> rows(list) == 2));
        // The second school is selected and saved; the goods answer is narrowed to one type-3 item
        // before the save so the reload can be told apart.
        item(list, 1).performClick();
        answers.put("api/ykGoods/list", "{\"code\":0,\"rows\":[{\"id\":1,\"type\":\"3\",\"title\":\"A\",\"price\":\"1\",\"dingjia\":\"2\"}]}");
        select.findViewById(R.id.sub_save).performClick();

        assertTrue(select.isFinishing());
        // Saving stores the name and id 32 and updates the label at once.
        assertEquals("中国美术学院", SPUtils.getInstance().getString("yk_school"));
        assertEquals(32, SPUtils.getInstance().getInt("yk_schoolId"));
        assertEquals("中国美术学院", school.getText().toString());
        // The recorded paths carry a /YK prefix; the whole request list is searched for a goods
        // request with gIschool 32.
        assertTrue(waitUntil(() -> requests.stream().anyMatch(r -> r.getPath().startsWith("/YK/api/ykGoods/list")
                && "32".equals(r.getRequestUrl().queryParameter("gIschool")))));
        XTabLayout xiaoTab = main.findViewById(R.id.xiao_tab);
        // With only type-3 goods served the class tab drops out, leaving the book and news tabs.
        assertTrue(waitUntil(() -> tabs(xiaoTab).equals(List.of("校考辅导书", "校考资讯"))));
    }
}
