/*
 * Follows the home's school trial button to the free-lesson list and into a lesson. The list asks
 * for the free goods of the home's default school, and a lesson opens only for a logged-in user,
 * otherwise the phone login screen comes first.
 */
package com.lanrario.yikaotianxia.aaversion.shiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.aaversion.NewMainActivity;
import com.lanrario.yikaotianxia.learn.LearnActivity;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;

import org.junit.Test;

/** Free trial lessons (J17): the home's 校考 "试听" lists the school's free goods; a lesson needs a login. */
public class FreeClassActivityTest extends ScreenTestBase {

    @Test
    public void schoolTrialListsFreeLessonsAndOpensThemForALoggedInUser() {
        answers.put("api/ykSchool/list", "{\"code\":0,\"rows\":[{\"id\":31,\"name\":\"中央美术学院\"}]}");
        NewMainActivity main = open(NewMainActivity.class, null);
        // Waits for the home's goods load so the default school is set before the trial button is
        // tapped.
        assertTrue(waitUntil(() -> lastRequest("api/ykGoods/list") != null));
        main.findViewById(R.id.xiaokao_shiting_iv).performClick();
        Intent intent = nextStarted();
        assertEquals(FreeClassActivity.class.getName(), intent.getComponent().getClassName());

        // Replaced after the home has used the previous goods answer, so the trial list gets one
        // free lesson.
        answers.put("api/ykGoods/list", "{\"code\":0,\"rows\":[{\"id\":41,\"title\":\"色彩试听\",\"photo\":\"c.jpg\"}]}");
        FreeClassActivity screen = open(FreeClassActivity.class, intent);
        assertEquals("校考试听", ((TextView) screen.findViewById(R.id.top_title_tv)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.free_class_rv);
        assertTrue(waitUntil(() -> rows(list) == 1 && item(list, 0) != null));
        // The lesson list is asked for with the first served school 31 as gIschool and free set to
        // 1.
        assertEquals("31", lastRequest("api/ykGoods/list").getRequestUrl().queryParameter("gIschool"));
        assertEquals("1", lastRequest("api/ykGoods/list").getRequestUrl().queryParameter("free"));

        // While logged out, the row tap leads to phone login; after logIn(7), the row's trial
        // button opens the lesson with its id and title.
        item(list, 0).performClick();
        assertEquals(LoginPhoneActivity.class.getName(), nextScreen());
        logIn(7);
        item(list, 0).findViewById(R.id.shiting_tv).performClick();
        Intent lesson = nextStarted();
        assertEquals(LearnActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(41, lesson.getIntExtra("id", 0));
        assertEquals("色彩试听", lesson.getStringExtra("title"));
    }
}
