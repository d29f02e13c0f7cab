/*
 * The first test builds a score with Gson, hands it to ReportActivity, and checks each grid cell's
 * number and drawable. It then taps the analysis button and replays the started intent into
 * QuestionAnswerActivity, which loads the attempt from the info endpoint, and reads each
 * QuestionFragment's view. The second test opens the answers screen directly for a multiple-choice
 * question that has no zhengque field. page finds a fragment by its "num" argument and returns its
 * view, or null while that view does not exist.
 */
package com.lanrario.yikaotianxia.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.about.SeedFeedBackActivity;
import com.lanrario.yikaotianxia.test.ReportActivity;
import com.lanrario.yikaotianxia.test.ReportBean;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The score report and the worked answers (J45): the report's grid colours each question by its
 * `complete` value, and "答案解析" loads the attempt's records with your answer beside the right one.
 */
public class ReportAndAnswersTest extends ScreenTestBase {

    @Test
    public void reportGridThenWorkedAnswers() {
        logIn(3);
        ReportBean.YkScoreBean score = new Gson().fromJson("{\"id\":77,\"score\":\"2\",\"ykAnswerRecords\":["
                + "{\"complete\":\"1\",\"titleType\":\"1\"},{\"complete\":\"2\",\"titleType\":\"1\"},"
                + "{\"complete\":\"0\",\"titleType\":\"1\"}]}", ReportBean.YkScoreBean.class);
        // The id 77 set here reappears later as the id query of the info request.
        Intent intent = new Intent().putExtra("reoprt", score).putExtra("id", 77);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        RecyclerView grid = report.findViewById(R.id.rv_report_single);
        // The drawables follow the records in order: complete "1" gives green, "2" gives red and
        // "0" gives gray, and the cells are numbered from 1.
        int[] colours = {R.drawable.circle_green, R.drawable.circle_red, R.drawable.circle_gray};
        for (int i = 0; i < 3; i++) {
            TextView cell = item(grid, i).findViewById(R.id.item_tv_report);
            assertEquals("" + (i + 1), cell.getText().toString());
            assertEquals(colours[i], shadowOf(cell.getBackground()).getCreatedFromResId());
        }

        // The first record is single-choice (titleTypeId 1), answered B with correct answer A and
        // an interpretation. The second is multiple-choice (titleTypeId 2) with empty remarks,
        // meaning it was left unanswered.
        answers.put("api/ykAnswerRecord/info", "{\"code\":0,\"ykScore\":{\"ykAnswerRecords\":["
                + "{\"complete\":\"2\",\"remarks\":\"B\",\"ykTitle\":{\"id\":11,\"titleTitl\":\"Q1\",\"titleTypeId\":1,"
                + "\"zhengque\":\"A\",\"colStutas\":\"0\",\"ykAnswers\":[{\"answerType\":\"A\",\"answerContent\":\"a\","
                + "\"titleInterpretation\":\"because\"},{\"answerType\":\"B\",\"answerContent\":\"b\"}]}},"
                + "{\"complete\":\"0\",\"remarks\":\"\",\"ykTitle\":{\"id\":12,\"titleTitl\":\"Q2\",\"titleTypeId\":2,"
                + "\"zhengque\":\"A,B\",\"colStutas\":\"0\",\"ykAnswers\":[{\"answerType\":\"A\",\"answerContent\":\"a\"},"
                + "{\"answerType\":\"B\",\"answerContent\":\"b\"}]}}]}}");
        report.findViewById(R.id.pres_but).performClick();
        Intent next = nextStarted();
        assertEquals(QuestionAnswerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(next.getStringExtra("title"), text(report, R.id.pres_but)); // the button reads what it opens
        // The started intent is replayed unchanged, so the answers screen gets exactly the id and
        // title extras that the report sent.
        QuestionAnswerActivity worked = Robolectric.buildActivity(QuestionAnswerActivity.class, next).setup().get();
        // Waiting for page 1 to have a view means both records loaded and both fragments were
        // created.
        assertTrue(waitUntil(() -> page(worked, 1) != null));
        assertEquals("77", lastRequest("api/ykAnswerRecord/info").getRequestUrl().queryParameter("id"));
        assertEquals("3", lastRequest("api/ykAnswerRecord/info").getRequestUrl().queryParameter("userId"));

        assertEquals("正确答案： A", text(page(worked, 0), R.id.zhengque_tv));
        // question_wrong shows the remarks value, the chosen answer B.
        assertEquals("B", text(page(worked, 0), R.id.question_wrong));
        assertEquals("because", text(page(worked, 0), R.id.question_jiexi));
        // Empty remarks are shown as 未选 instead of a blank.
        assertEquals("未选", text(page(worked, 1), R.id.question_wrong));

        worked.findViewById(R.id.tv_error_correction).performClick();
        waitUntil(() -> true); // lets ButterKnife take clicks again
        assertEquals(SeedFeedBackActivity.class.getName(),
                nextStarted().getComponent().getClassName());
    }

    @Test
    public void multipleChoiceWithoutACorrectAnswerShowsItsOptions() {
        logIn(3);
        answers.put("api/ykAnswerRecord/info", "{\"code\":0,\"ykScore\":{\"ykAnswerRecords\":["
                + "{\"complete\":\"0\",\"remarks\":\"\",\"ykTitle\":{\"id\":12,\"titleTitl\":\"Q2\",\"titleTypeId\":2,"
                + "\"colStutas\":\"0\",\"ykAnswers\":[{\"answerType\":\"A\",\"answerContent\":\"a\"},"
                + "{\"answerType\":\"B\",\"answerContent\":\"b\"}]}}]}}");
        // This intent is built by hand with id 78 and a title, with no report screen before it.
        Intent intent = new Intent().putExtra("id", 78).putExtra("title", "答案解析");
        QuestionAnswerActivity worked = Robolectric.buildActivity(QuestionAnswerActivity.class, intent).setup().get();
        assertTrue(waitUntil(() -> page(worked, 0) != null));
        // Even without a zhengque value, the multiple-choice page lists its options in
        // rv_multiple, in ykAnswers order.
        RecyclerView options = page(worked, 0).findViewById(R.id.rv_multiple);
        assertEquals("a", text(item(options, 0), R.id.item_answer_tv));
        assertEquals("b", text(item(options, 1), R.id.item_answer_tv));
    }

    /**
     * Fragments are matched by their "num" argument rather than their place in the manager's list.
     * Fragments without a view are skipped, so the result doubles as a readiness check.
     */
    private static View page(QuestionAnswerActivity screen, int num) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionFragment && f.getView() != null && f.getArguments().getInt("num") == num) {
                return f.getView();
            }
        }
        return null;
    }

}
