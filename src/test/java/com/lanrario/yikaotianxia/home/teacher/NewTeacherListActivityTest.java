/*
 * Walks the teacher journey in one test. The list screen loads its subject tabs and teacher rows
 * from two endpoints, and a tap on a row starts the details screen. That intent is then reopened,
 * so the profile and its free trial courses load from two further endpoints. The captured intent
 * is the only link between the two screens, so the teacher id given in the list row must reappear
 * as the id query parameter of the profile request.
 */
package com.lanrario.yikaotianxia.home.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.learn.LearnActivity;

import org.junit.Test;

/** Teachers (J18): the tabbed list opens a teacher's profile with their free courses. */
public class NewTeacherListActivityTest extends ScreenTestBase {

    @Test
    public void teacherListOpensTheProfileAndItsTrialCourses() {
        // One subject row here, plus the leading tab asserted below, gives the two tabs the wait
        // expects.
        answers.put("api/ykAuthorZhuanye/list", "{\"code\":0,\"rows\":[{\"id\":2,\"name\":\"美术\"}]}");
        answers.put("api/ykAuthor/list", "{\"code\":0,\"total\":1,\"rows\":[{\"id\":77,\"authorName\":\"王老师\",\"courseName\":\"素描\"}]}");
        NewTeacherListActivity list = open(NewTeacherListActivity.class, null);
        TabLayout tabs = list.findViewById(R.id.my_tab);
        // waitUntil polls because tabs and rows arrive after the network answers; asserting at
        // once would see an empty layout.
        assertTrue(waitUntil(() -> tabs.getTabCount() == 2));
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        RecyclerView teachers = list.findViewById(R.id.rv_teacher);
        assertTrue(waitUntil(() -> rows(teachers) == 1));
        assertEquals("王老师", text(teachers, 0, R.id.item_teacher_name_tv));
        item(teachers, 0).performClick();
        Intent intent = nextStarted();
        assertEquals(NewTeacherDetailsActivity.class.getName(), intent.getComponent().getClassName());

        // The profile answers are registered only now, after the list screen is done, because the
        // details screen requests them when it is opened a few lines down.
        answers.put("api/ykAuthor/info", "{\"code\":0,\"ykAuthor\":{\"authorName\":\"王老师\",\"ykSchool\":{\"name\":\"中央美术学院\"},"
                + "\"authorDetails\":\"<p>获奖</p>\",\"courseName\":\"素描\"}}");
        // The second course has a goodsId but no ykGoods object; clicking its trial button below
        // is expected to give a toast instead of starting a lesson.
        answers.put("api/ykAuthor/teacherfreecourse", "{\"code\":0,\"rows\":[{\"goodsId\":8,\"ykGoods\":{\"title\":\"素描入门\"}},{\"goodsId\":9}]}");
        NewTeacherDetailsActivity profile = open(NewTeacherDetailsActivity.class, intent);
        TextView name = profile.findViewById(R.id.teacher_details_name_tv);
        assertTrue(waitUntil(() -> "王老师".equals(name.getText().toString())));
        // The id 77 from the list row travels through the intent extras into this request, so the
        // row's id, not its position 0, selects the teacher.
        assertEquals("77", lastRequest("api/ykAuthor/info").getRequestUrl().queryParameter("id"));
        assertEquals("中央美术学院", ((TextView) profile.findViewById(R.id.teacher_details_school_tv)).getText().toString());
        assertEquals("素描", ((TextView) profile.findViewById(R.id.v_teacher_major_tv)).getText().toString());
        // The section is visible here, with authorDetails present in the answer.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.v_have_js).getVisibility());

        RecyclerView courses = profile.findViewById(R.id.class_rv);
        assertTrue(waitUntil(() -> rows(courses) == 2));
        item(courses, 1).findViewById(R.id.shiting_tv).performClick();
        assertEquals("暂无视频", toast());
        item(courses, 0).findViewById(R.id.shiting_tv).performClick();
        Intent lesson = nextStarted();
        assertEquals(LearnActivity.class.getName(), lesson.getComponent().getClassName());
        // The lesson is keyed by the course's goodsId, 8, not by its row index 0.
        assertEquals(8, lesson.getIntExtra("id", 0));
    }
}
