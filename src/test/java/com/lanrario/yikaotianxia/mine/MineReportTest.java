/*
 * Checks that the learning report screen reads the major name and id from SPUtils, asks the score
 * report endpoint with that id and the logged-in user id, and fills days, minutes and times from
 * the reply. While the screen is open, posting a SubjectEvent on the default EventBus must send a
 * new request with the new major id and update the title to the event's name.
 */
package com.lanrario.yikaotianxia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yikaotianxia.AppTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.event.SubjectEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The learning data report (J49): days, minutes and attempts for the chosen major, asked again
 * when another major is chosen.
 */
public class MineReportTest extends AppTestBase {

    @Test
    public void reportShowsTheMajorsFiguresAndFollowsANewMajor() {
        logIn(3);
        // The screen takes its title and its pId from these stored values; pId 4 is checked below.
        SPUtils.getInstance().put("yk_majorName", "美术");
        SPUtils.getInstance().put("yk_majorId", 4);
        answers.put("api/ykScore/baogao", "{\"code\":0,\"days\":5,\"minutes\":120,\"times\":7}");
        MineReportActivity screen = Robolectric.buildActivity(MineReportActivity.class).setup().get();
        TextView days = screen.findViewById(R.id.tv_days);
        // The figures arrive asynchronously; days is polled first, after which the other labels
        // are already set.
        assertTrue(waitUntil(() -> "5".equals(days.getText().toString())));
        assertEquals("120", ((TextView) screen.findViewById(R.id.tv_minutes)).getText().toString());
        assertEquals("7", ((TextView) screen.findViewById(R.id.tv_times)).getText().toString());
        assertEquals("美术", ((TextView) screen.findViewById(R.id.report_title)).getText().toString());
        assertEquals("4", lastRequest("api/ykScore/baogao").getRequestUrl().queryParameter("pId"));
        assertEquals("3", lastRequest("api/ykScore/baogao").getRequestUrl().queryParameter("userId"));

        // The stored id is changed as well as the event posted, so the request below carries 6
        // whichever source the screen reads.
        SPUtils.getInstance().put("yk_majorId", 6);
        // The new reply's days value (1 instead of 5) is what lets the wait tell that the reload
        // has arrived.
        answers.put("api/ykScore/baogao", "{\"code\":0,\"days\":1,\"minutes\":3,\"times\":1}");
        EventBus.getDefault().post(new SubjectEvent(6, "音乐", 1));
        assertTrue(waitUntil(() -> "1".equals(days.getText().toString())));
        assertEquals("音乐", ((TextView) screen.findViewById(R.id.report_title)).getText().toString());
        assertEquals("6", lastRequest("api/ykScore/baogao").getRequestUrl().queryParameter("pId"));
        screen.finish();
    }
}
