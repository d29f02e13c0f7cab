/*
 * Drives the practice-record list against canned server answers. page builds a one-row myScore
 * reply, and the test waits for that row to render, then checks its fields and the userId query.
 * It then clicks the row and expects the answers screen to start with the record id, and finally
 * drags the refresh layout twice. rowText reads a TextView from the list's first child and returns
 * null until the row exists, so waitUntil can poll it without failing.
 */
package com.lanrario.yikaotianxia.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The practice-record list (a BaseQuickAdapter in a SmartRefreshLayout): rows show the server's
 * records, a click opens the record's answers, and pulling the list down reloads page 1.
 */
public class MineRecordActivityTest extends ScreenTestBase {

    /**
     * Every page has record id 41, remarks "12" and time "1.5", and only the title changes, so the
     * row title alone shows which reply the list last drew.
     */
    private static String page(String title) {
        return "{\"code\":0,\"total\":1,\"rows\":[{\"id\":41,\"createtime\":\"2020-05-06\",\"remarks\":\"12\","
                + "\"time\":\"1.5\",\"ykRealTitle\":{\"title\":\"" + title + "\"}}]}";
    }

    @Test
    public void rowsShowRecordsClickOpensAnswersAndPullRefreshes() {
        logIn(7);
        answers.put("api/ykScore/myScore", page("2019 真题"));
        MineRecordActivity screen = Robolectric.buildActivity(MineRecordActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.record_rv);
        assertTrue(waitUntil(() -> "2019 真题".equals(rowText(list, R.id.pa_title))));
        assertEquals("答题12", rowText(list, R.id.p_ti));
        // The "1.5" time is shown as minutes and seconds: 1.5 minutes is 90 seconds, which is 1
        // minute 30 seconds.
        assertEquals("用时: 1分30秒", rowText(list, R.id.p_time));
        assertEquals("7", lastRequest("api/ykScore/myScore").getRequestUrl().queryParameter("userId"));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuestionAnswerActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the row's id field, 41 from page().
        assertEquals(41, next.getIntExtra("id", 0));

        // Two pulls: the second one only refreshes if the first one's answer finished refreshing.
        for (String title : new String[]{"2020 真题", "2021 真题"}) {
            // The reply is swapped before each drag, so the new title proves that this pull
            // reached the server and the list redrew.
            answers.put("api/ykScore/myScore", page(title));
            drag(screen.findViewById(R.id.smart_refresh), 10, 400);
            assertTrue(waitUntil(() -> title.equals(rowText(list, R.id.pa_title))));
            // Each pull asks for pageNum 1, reloading from the first page rather than fetching the
            // next one.
            assertEquals("1", lastRequest("api/ykScore/myScore").getRequestUrl().queryParameter("pageNum"));
        }
        // Three requests are expected: the first load plus one for each pull. A pull that
        // triggered no load would leave fewer.
        assertEquals(3, requests.size());
    }

    /**
     * This yields null both when the list has no child yet and when the child lacks the view, so a
     * poll reads false instead of throwing.
     */
    private static String rowText(RecyclerView list, int id) {
        View row = list.getChildAt(0);
        TextView text = row == null ? null : row.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

}
