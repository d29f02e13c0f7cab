/*
 * Walks from the province list to a province's unified-exam page and checks what each screen
 * requests and shows. The current location stored in SPUtils goes with the list request, and the
 * tapped row's intent is reused to build the exam page, which fills its class tabs, majors, news
 * tabs and intro web view from separate answers. A second test holds every answer until the page
 * is destroyed, then lets them through to show that late replies to a closed page do not throw.
 */
package com.lanrario.yikaotianxia.aaversion.province;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.ScreenTestBase;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Provinces and a province's unified-exam page (J23). */
public class ProvinceActivityTest extends ScreenTestBase {

    @Test
    public void provinceListOpensTheProvincesExamPage() {
        // The stored current location is sent as the locahost parameter of the province list
        // request.
        SPUtils.getInstance().put("currentLocation", "河北省");
        answers.put("api/ykProvince/list", "{\"code\":0,\"total\":1,\"rows\":[{\"id\":2,\"provinces\":\"河北省\",\"peoplenums\":5}]}");
        ProvinceActivity provinces = open(ProvinceActivity.class, null);
        RecyclerView list = provinces.findViewById(R.id.rv_province);
        assertTrue(waitUntil(() -> rows(list) == 1 && item(list, 0) != null));
        assertEquals("河北省", lastRequest("api/ykProvince/list").getRequestUrl().queryParameter("locahost"));
        // Tapping the served province starts the exam page; the same intent is then used to build
        // it.
        item(list, 0).performClick();
        Intent intent = nextStarted();
        assertEquals(ProvinceNewDetailsActivity.class.getName(), intent.getComponent().getClassName());

        // The page's answers are queued before it opens: the exam intro, majors under two list
        // paths, and one news type.
        answers.put("api/ykProvince/info", "{\"code\":0,\"data\":{\"tongkaojieshao\":\"<p>统考安排</p>\"}}");
        answers.put("api/ykProfessional/list", "{\"code\":0,\"rows\":[{\"id\":4,\"name\":\"美术学\"}]}");
        answers.put("api/ykProfessional/list1", "{\"code\":0,\"rows\":[{\"id\":4,\"name\":\"美术学\"}]}");
        answers.put("api/ykInformationType/list1", "{\"code\":0,\"rows\":[{\"id\":8,\"name\":\"招生简章\"}]}");
        ProvinceNewDetailsActivity page = open(ProvinceNewDetailsActivity.class, intent);
        assertEquals("河北省艺术统考", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        // One served class row yields two class tabs and one served news type yields two news
        // tabs; the intro must have been loaded into the web view too.
        assertTrue(waitUntil(() -> page.mTkTab.getTabCount() == 2 && rows(page.mMajorRv) == 1
                && page.mZxTab.getTabCount() == 2 && shadowOf(page.mWeb).getLastLoadDataWithBaseURL() != null));
        // The served HTML reaches the web view unchanged through loadDataWithBaseURL.
        assertEquals("<p>统考安排</p>", shadowOf(page.mWeb).getLastLoadDataWithBaseURL().data);
        assertEquals("河北省", lastRequest("api/ykProvince/info").getRequestUrl().queryParameter("provinces"));
        assertEquals("河北省", lastRequest("api/rotationChart/getShow").getRequestUrl().queryParameter("addr"));
        // The province goes to the info and banner requests, and majors are first asked for with
        // proItype 0.
        assertEquals("0", lastRequest("api/ykProfessional/list").getRequestUrl().queryParameter("proItype"));
    }

    @Test
    public void leavingTheExamPageBeforeItHasLoadedIsNoCrash() throws Exception {
        answers.put("api/ykProvince/info", "{\"code\":0,\"data\":{\"tongkaojieshao\":\"<p>统考安排</p>\"}}");
        answers.put("api/ykProfessional/list", "{\"code\":0,\"rows\":[{\"id\":4,\"name\":\"美术学\"}]}");
        answers.put("api/ykInformationType/list1", "{\"code\":0,\"rows\":[{\"id\":8,\"name\":\"招生简章\"}]}");
        // The api/ prefix matches every path, so all of the page's answers wait on this latch.
        CountDownLatch left = holdAnswers("api/"); // the answers come once the page is gone
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProvinceNewDetailsActivity.class).putExtra("title", "河北省");
        ActivityController<ProvinceNewDetailsActivity> page = launch(ProvinceNewDetailsActivity.class, intent);
        // The page is paused, stopped, destroyed and closed before the answers are let through;
        // the test passes as long as handling them afterwards throws nothing.
        page.pause().stop().destroy();
        closed(page);
        left.countDown();
        // Waiting for the news-type request shows the held answers are flowing; settle then runs
        // their handlers against the destroyed page.
        assertTrue(waitUntil(() -> requestCount("api/ykInformationType/list1") > 0));
        settle();
    }
}
