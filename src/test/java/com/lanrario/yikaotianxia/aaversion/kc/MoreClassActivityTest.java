/*
 * Drives MoreClassActivity from an intent carrying area and school extras. It goes through the
 * major tabs, two pages of one course each, a pull past the end, and a tap on a course. COURSE
 * formats one goods row with the id and title filled in and type 2 fixed.
 */
package com.lanrario.yikaotianxia.aaversion.kc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** All courses (J16): major tabs, then a paged course grid whose items open the course. */
public class MoreClassActivityTest extends ScreenTestBase {

    private static final String COURSE = "{\"id\":%d,\"type\":\"2\",\"title\":\"%s\",\"price\":\"10\",\"dingjia\":\"20\"}";

    @Test
    public void coursesOfTheAreaArePagedAndOpen() {
        answers.put("api/ykProfessional/list1", "{\"code\":0,\"rows\":[{\"id\":4,\"name\":\"美术\"}]}");
        // The total is 2 with one row per page. After page 2 the grid holds 2 rows, equal to the
        // total, so a third pull has nothing to fetch.
        answers.put("api/ykGoods/list", "{\"code\":0,\"total\":2,\"rows\":[" + String.format(COURSE, 11, "色彩") + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreClassActivity.class)
                .putExtra("area", "北京市").putExtra("school", 31);
        MoreClassActivity screen = open(MoreClassActivity.class, intent);

        TabLayout majors = screen.findViewById(R.id.major_tab);
        assertTrue(waitUntil(() -> majors.getTabCount() == 2));
        assertEquals("全部", majors.getTabAt(0).getText().toString());
        assertEquals("北京市", lastRequest("api/ykProfessional/list1").getRequestUrl().queryParameter("proArea"));
        RecyclerView grid = screen.findViewById(R.id.rv_rv);
        assertTrue(waitUntil(() -> rows(grid) == 1));
        String first = lastRequest("api/ykGoods/list").getBody().readUtf8();
        // Checks the encoded area field, gItype=0, and that no pId is sent while 全部 is selected.
        assertTrue(first, first.contains("area=%E5%8C%97%E4%BA%AC%E5%B8%82") && first.contains("gItype=0") && !first.contains("pId"));

        answers.put("api/ykGoods/list", "{\"code\":0,\"total\":2,\"rows\":[" + String.format(COURSE, 12, "素描") + "]}");
        // The grid's parent is taken as the refresh layout. Scrolling to the bottom first makes
        // the upward drag, 900 to 100, a load-more.
        View refresh = (View) grid.getParent();
        grid.scrollBy(0, 5000);
        drag(refresh, 900, 100);
        assertTrue(waitUntil(() -> rows(grid) == 2));
        assertTrue(lastRequest("api/ykGoods/list").getBody().readUtf8().contains("pageNum=2"));
        int sent = requests.size();
        grid.scrollBy(0, 5000);
        drag(refresh, 900, 100);
        // Past the total, the pull only shows the toast, and the request count stays where it was.
        assertEquals("没有更多了", toast());
        assertEquals(sent, requests.size());

        item(grid, 1).performClick();
        Intent next = nextStarted();
        assertEquals(ClassDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("id", 0));
        // The type 2 from the COURSE row is passed on. The null that follows proves only one
        // screen was started.
        assertEquals(2, next.getIntExtra("type", 0));
        assertNull(nextStarted());
    }
}
