/*
 * open logs in, serves two cards (L1 with status "1" and L2 with status "2"), starts
 * StudyCardActivity with the isSelect flag, and waits for the count label. The first test checks
 * the row texts, the empty-input toast, and the activation request with the reload after it. The
 * second taps rows with select mode off and on and checks whether the screen finishes.
 */
package com.lanrario.yikaotianxia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.ScreenTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.HttpUrl;

/** J31 study cards: the list, activating a card; in select mode an expired card is not handed back. */
public class StudyCardActivityTest extends ScreenTestBase {

    private static final String CARDS = "{\"code\":0,\"rows\":["
            + "{\"ykLearn\":{\"learnNo\":\"L1\",\"money\":200,\"endtime\":\"2027-01-01\",\"status\":\"1\"}},"
            + "{\"ykLearn\":{\"learnNo\":\"L2\",\"money\":100,\"endtime\":\"2026-01-01\",\"status\":\"2\"}}]}";

    private StudyCardActivity open(boolean select) {
        logIn(7);
        answers.put("api/ykUserLearn/list", CARDS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyCardActivity.class).putExtra("isSelect", select);
        StudyCardActivity activity = Robolectric.buildActivity(StudyCardActivity.class, intent).setup().get();
        // The count follows the rows returned: 2 here, and 1 after the activation reload.
        assertTrue(waitUntil(() -> "共有2张学习卡".equals(text(activity, R.id.stu_sum))));
        assertEquals("7", lastRequest("api/ykUserLearn/list").getRequestUrl().queryParameter("userId"));
        return activity;
    }

    private static View row(StudyCardActivity activity, int position) {
        return item(activity.findViewById(R.id.stu_recycle), position);
    }

    @Test
    public void listsTheCardsAndActivatesOne() {
        StudyCardActivity activity = open(false);
        assertEquals("学习卡卡号: L1", text(row(activity, 0), R.id.le_card));
        assertEquals("200", text(row(activity, 0), R.id.le_price));
        // Status "2" is shown as 已过期.
        assertEquals("已过期", text(row(activity, 1), R.id.study_card_state));

        click(activity, R.id.stu_activation);
        // Activating with both fields empty gives this toast instead of a request.
        assertEquals("信息不能为空", toast());

        answers.put("api/ykUserLearn/add", "{\"code\":0}");
        answers.put("api/ykUserLearn/list", "{\"code\":0,\"rows\":[{\"ykLearn\":{\"learnNo\":\"L3\",\"money\":50,\"status\":\"1\"}}]}");
        type(activity, R.id.stu_studycard, "L3");
        type(activity, R.id.stu_pwd, "8888");
        click(activity, R.id.stu_activation);
        assertTrue(waitUntil(() -> "共有1张学习卡".equals(text(activity, R.id.stu_sum))));
        // Activation sends userId, learnNo and password as query parameters.
        HttpUrl add = lastRequest("api/ykUserLearn/add").getRequestUrl();
        assertEquals("7", add.queryParameter("userId"));
        assertEquals("L3", add.queryParameter("learnNo"));
        assertEquals("8888", add.queryParameter("password"));
        assertEquals("激活成功", toast());
    }

    @Test
    public void onlyAValidCardCanBePickedAndOnlyInSelectMode() {
        StudyCardActivity plain = open(false);
        // Outside select mode, tapping even a valid card leaves the screen open.
        click(row(plain, 0));
        assertFalse(plain.isFinishing());

        StudyCardActivity select = open(true);
        // Row 1 is the expired L2. The pick is refused, with the card's state text as the toast.
        click(row(select, 1));
        assertEquals("已过期", toast());
        assertFalse(select.isFinishing());
        assertNull(nextStarted());
    }
}
