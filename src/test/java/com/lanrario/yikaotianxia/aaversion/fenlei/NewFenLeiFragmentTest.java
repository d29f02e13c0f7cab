/*
 * Tests the catalogue tab inside NewMainActivity. openCatalogue selects page 1 of the main pager
 * and takes the NewFenLeiFragment's view from the fragment manager. Each test then waits on the
 * tab's two lists and its major tab strip. Replies are planted per path before the tab opens,
 * since it requests them while coming up. One test follows a school into FenLeiDetailsActivity and
 * a product into ClassDetailsActivity, passing each started intent to the next screen by hand.
 */
package com.lanrario.yikaotianxia.aaversion.fenlei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.aaversion.NewMainActivity;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** The catalogue tab (J24): a school → major tabs × 班型/课程/教材 → its products → a product. */
public class NewFenLeiFragmentTest extends ScreenTestBase {

    /**
     * Searches the attached fragments by type and returns the last match's view, or null when no
     * catalogue fragment is attached yet.
     */
    private View openCatalogue() {
        NewMainActivity main = open(NewMainActivity.class, null);
        ((ViewPager) main.findViewById(R.id.main_vp)).setCurrentItem(1);
        View tab = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewFenLeiFragment) {
                tab = fragment.getView();
            }
        }
        return tab;
    }

    @Test
    public void aFavouritesErrorLeavesTheCatalogueEmpty() throws Exception {
        logIn(7);
        // With the favourites list answered by an error, the right list must stay empty once the
        // request has been made and settled.
        answerFavouritesWithAnError();
        View tab = openCatalogue();
        assertTrue(waitUntil(() -> lastRequest("api/ykSchoolCollection/list") != null));
        // settle lets the error reply be handled before counting. rows reads the adapter's data,
        // so an empty view is not counted as a row.
        settle();
        assertEquals(0, rows(tab.findViewById(R.id.school_right_rv)));
    }

    @Test
    public void schoolCatalogueListsItsProductsByMajorAndType() {
        logIn(7);
        answers.put("api/ykSchoolZhuanye/list", "{\"code\":0,\"rows\":[{\"id\":3,\"name\":\"美术\"}]}");
        answers.put("api/ykSchoolLeixin/list", "{\"code\":0,\"rows\":[{\"id\":5,\"name\":\"综合类\"}]}");
        answers.put("api/ykSchoolCollection/list", "{\"code\":0,\"total\":1,\"rows\":[{\"ykSchool\":{\"id\":31,\"name\":\"中央美术学院\",\"collectionStatus\":\"1\"}}]}");
        answers.put("api/ykSchool/list", "{\"code\":0,\"total\":1,\"rows\":[{\"id\":32,\"name\":\"中国美术学院\",\"collectionStatus\":\"0\"}]}");
        View tab = openCatalogue();
        RecyclerView left = tab.findViewById(R.id.school_left_rv);
        RecyclerView right = tab.findViewById(R.id.school_right_rv);
        // Left is 4 here: the three entries seen when the type list is empty (as in
        // anEmptyProvinceListReplacesTheSchoolsShown), plus the one 综合类 row. Right is the one
        // collected school.
        assertTrue(waitUntil(() -> rows(left) == 4 && rows(right) == 1));
        assertEquals("收藏夹", text(left, 0, R.id.item_tv));
        // Position 2 triggers ykSchool/list. The right list must then show that reply's school, id
        // 32, in place of the collected one.
        item(left, 2).performClick();
        assertTrue(waitUntil(() -> lastRequest("api/ykSchool/list") != null && item(right, 0) != null
                && "中国美术学院".equals(text(right, 0, R.id.item_school_name_tv))));
        item(right, 0).performClick();
        // nextStarted skips intents without a component, so the main screen's permission request
        // does not hide the school's start.
        Intent intent = nextStarted();
        assertEquals(FenLeiDetailsActivity.class.getName(), intent.getComponent().getClassName());

        // These replies are planted before the details screen opens, since it asks for majors and
        // goods during setup.
        answers.put("api/ykProfessional/list", "{\"code\":0,\"rows\":[{\"id\":4,\"name\":\"美术学\"}]}");
        answers.put("api/ykGoods/list", "{\"code\":0,\"total\":1,\"rows\":[{\"id\":51,\"type\":\"1\",\"title\":\"校考冲刺班\",\"price\":\"10\",\"dingjia\":\"20\"}]}");
        FenLeiDetailsActivity details = open(FenLeiDetailsActivity.class, intent);
        assertEquals("中国美术学院 (校考)", ((TextView) details.findViewById(R.id.title_tv)).getText().toString());
        TabLayout majors = details.findViewById(R.id.tk_tab);
        // Two major tabs are expected, 全部 plus the one 美术学 row, and three type tabs. Both strips
        // are looked up inside the wait because they appear only after the replies.
        assertTrue(waitUntil(() -> majors.getTabCount() == 2 && details.findViewById(R.id.tong_tab) != null
                && ((SlidingTabLayout) details.findViewById(R.id.tong_tab)).getTabCount() == 3));
        SlidingTabLayout types = details.findViewById(R.id.tong_tab);
        assertEquals("全部", majors.getTabAt(0).getText().toString());
        assertEquals("教材", types.getTitleView(2).getText().toString());
        // The clicked school's id 32 travels in the intent and comes back as proIschool here and
        // as gIschool in the goods form.
        assertEquals("32", lastRequest("api/ykProfessional/list").getRequestUrl().queryParameter("proIschool"));
        assertTrue(waitUntil(() -> details.findViewById(R.id.rv_rv) != null && rows(details.findViewById(R.id.rv_rv)) == 1));
        RecyclerView products = details.findViewById(R.id.rv_rv);
        // readUtf8 drains the recorded body, so it is read once into sent. Other reads of a body
        // in these tests clone it first.
        String sent = lastRequest("api/ykGoods/list").getBody().readUtf8();
        // With 全部 selected, the form must carry the school and type=1 and must send no pId.
        assertTrue(sent, sent.contains("gIschool=32") && sent.contains("type=1") && !sent.contains("pId"));
        item(products, 0).performClick();
        Intent next = nextStarted();
        assertEquals(ClassDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The product's id 51 from the goods row is passed as the extra id.
        assertEquals(51, next.getIntExtra("id", 0));
    }

    /** Log-in posts FreshEvent(0): the major strip is built again, not added to. */
    @Test
    public void logInRebuildsTheMajorTabs() throws Exception {
        // No logIn here, so the tab starts for a guest. The major strip gets 全部 plus 美术, 2 tabs.
        answers.put("api/ykSchoolZhuanye/list", "{\"code\":0,\"rows\":[{\"id\":3,\"name\":\"美术\"}]}");
        answers.put("api/ykSchoolLeixin/list", "{\"code\":0,\"rows\":[]}");
        XTabLayout majors = openCatalogue().findViewById(R.id.school_tab);
        assertTrue(waitUntil(() -> majors.getTabCount() == 2 && lastRequest("api/ykSchoolCollection/list") != null));
        EventBus.getDefault().post(new FreshEvent(0));
        // Three favourites requests in all are awaited, the first load and those after the event.
        // The strip must still have 2 tabs, where appending would have given 4.
        assertTrue(waitUntil(() -> requestCount("api/ykSchoolCollection/list") == 3));
        settle();
        assertEquals(2, majors.getTabCount());

        // After the rebuild, selecting a tab must send exactly one request: before + 1.
        int before = requests.size();
        majors.getTabAt(1).select();
        settle();
        assertEquals(before + 1, requests.size());
    }

    /** 省级统考 with no rows for the saved location shows no rows, not the schools shown before. */
    @Test
    public void anEmptyProvinceListReplacesTheSchoolsShown() throws Exception {
        logIn(7);
        answers.put("api/ykSchoolZhuanye/list", "{\"code\":0,\"rows\":[]}");
        answers.put("api/ykSchoolLeixin/list", "{\"code\":0,\"rows\":[]}");
        answers.put("api/ykSchoolCollection/list", "{\"code\":0,\"total\":1,\"rows\":[{\"ykSchool\":{\"id\":31,\"name\":\"中央美术学院\",\"collectionStatus\":\"1\"}}]}");
        answers.put("api/ykProvince/list", "{\"code\":0,\"total\":0,\"rows\":[]}");
        View tab = openCatalogue();
        RecyclerView left = tab.findViewById(R.id.school_left_rv);
        RecyclerView right = tab.findViewById(R.id.school_right_rv);
        // With both type lists empty, the left list has 3 entries. The right list starts with the
        // one collected school.
        assertTrue(waitUntil(() -> rows(left) == 3 && rows(right) == 1));
        // Position 1 asks for ykProvince/list, which answers no rows. After settle the right list
        // must hold 0 rows, not the collected school.
        item(left, 1).performClick();
        assertTrue(waitUntil(() -> lastRequest("api/ykProvince/list") != null));
        settle();
        assertEquals(0, rows(right));
    }
}
