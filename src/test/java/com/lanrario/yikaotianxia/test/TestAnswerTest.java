/*
 * Drives the paper-answering flow under Robolectric against canned server replies registered in
 * answers. openPaper logs in as user 3 and registers replies for the attempt and the paper. It
 * then clicks start on the guide and builds the answer activity from the intent that click
 * started, so every test begins with the four questions of PAPER laid out as pages 0 to 3. Tests
 * pick options through page and choose, click the submit, favourite or answer-card controls, and
 * read back what was sent through lastRequest and form, mainly the JSON list in the
 * "ykAnswerRecords" field and the "time" field.
 */
package com.lanrario.yikaotianxia.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.tiku.TestGuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Taking a practice paper (J44): the guide's start opens the answer screen, which registers an
 * attempt (card id), loads the questions, keeps one record per question and submits them all;
 * the marking rules the submission carries.
 */
public class TestAnswerTest extends ScreenTestBase {

    /**
     * An open JSON array of options A and B. Each use in PAPER either closes it with "]" or first
     * appends option C, which is how question 12 gets a third option.
     */
    static final String OPTS_AB = "[{\"id\":1,\"answerType\":\"A\",\"answerContent\":\"a\",\"titleInterpretation\":\"because\"},"
            + "{\"id\":2,\"answerType\":\"B\",\"answerContent\":\"b\"}";
    /**
     * Paper reply with four questions whose titleTypeId runs 1 to 4. zhengque holds the right
     * answer ("A,C" for the multiple-choice question 12), and colStutas is the favourite flag, "1"
     * only on question 13. The first test expects type 1 to be labelled 单选题 on page 0.
     */
    static final String PAPER = "{\"code\":0,\"rows\":["
            + "{\"id\":11,\"titleTitl\":\"Q1\",\"titleTypeId\":1,\"zhengque\":\"A\",\"colStutas\":\"0\",\"ykAnswers\":" + OPTS_AB + "]},"
            + "{\"id\":12,\"titleTitl\":\"Q2\",\"titleTypeId\":2,\"zhengque\":\"A,C\",\"colStutas\":\"0\",\"ykAnswers\":" + OPTS_AB
            + ",{\"id\":3,\"answerType\":\"C\",\"answerContent\":\"c\"}]},"
            + "{\"id\":13,\"titleTitl\":\"Q3\",\"titleTypeId\":3,\"zhengque\":\"A\",\"colStutas\":\"1\",\"ykAnswers\":" + OPTS_AB + "]},"
            + "{\"id\":14,\"titleTitl\":\"Q4\",\"titleTypeId\":4,\"zhengque\":\"x\",\"colStutas\":\"0\",\"ykAnswers\":[]}]}";
    /**
     * Reply to a submission of records: score id 77 and score "6". Its records cover only types 1
     * and 4, and the first test expects the report to show 6 and to hide its multiple-choice
     * block.
     */
    static final String REPORT = "{\"code\":0,\"ykScore\":{\"id\":77,\"score\":\"6\",\"ykAnswerRecords\":["
            + "{\"titleId\":\"11\",\"complete\":\"1\",\"titleType\":\"1\",\"remarks\":\"A\"},"
            + "{\"titleId\":\"14\",\"complete\":\"0\",\"titleType\":\"4\",\"remarks\":\"\"}]}}";

    /**
     * Both replies are registered before either screen is built, since the wait at the end depends
     * on the attempt and paper requests being answered.
     */
    private TestAnswerActivity openPaper() {
        logIn(3);
        answers.put("api/ykScore/add", "{\"code\":0,\"ykScore\":{\"id\":77}}");
        answers.put("api/ykTitle/realtitles", PAPER);
        Intent guide = new Intent().putExtra("realTitlesId", 5).putExtra("realTitlesTitle", "2020 paper")
                .putExtra("bar", "真题练习");
        // The guide gets paper id 5, a title and the bar text; the first test checks that 5
        // reaches the attempt request as realTitlesId.
        TestGuideActivity start = Robolectric.buildActivity(TestGuideActivity.class, guide).setup().get();
        start.findViewById(R.id.btn_start).performClick();
        Intent next = nextStarted();
        TestAnswerActivity paper = Robolectric.buildActivity(TestAnswerActivity.class, next).setup().get();
        // A set mAdapter and a page 3 with a view mean the paper reply has been applied and the
        // fourth page built, so callers can reach every page through page().
        assertTrue(waitUntil(() -> paper.mAdapter != null && page(paper, 3) != null));
        return paper;
    }

    /**
     * Finds the attached answer page whose "num" argument equals num. Pages without a view are
     * skipped, and null comes back when none matches, which is what the wait in openPaper polls
     * on.
     */
    static AnswerFragment page(TestAnswerActivity paper, int num) {
        for (Fragment f : paper.getSupportFragmentManager().getFragments()) {
            if (f instanceof AnswerFragment && f.getView() != null && f.getArguments().getInt("num") == num) {
                return (AnswerFragment) f;
            }
        }
        return null;
    }

    /**
     * Clicks one row of the option list listId on the page; the tests treat option 0 as A, 1 as B
     * and 2 as C.
     */
    static void choose(AnswerFragment page, int listId, int option) {
        RecyclerView list = page.getView().findViewById(listId);
        item(list, option).performClick();
    }

    /**
     * Parses the "ykAnswerRecords" form field of the last request to path as a JSON list of
     * CardBean; the first test shows one record per question in paper order.
     */
    private List<CardBean> submitted(String path) throws Exception {
        return new Gson().fromJson(form(lastRequest(path), "ykAnswerRecords"), new TypeToken<List<CardBean>>() { }.getType());
    }

    private static String time(RecordedRequest sent) throws Exception {
        return form(sent, "time");
    }

    @Test
    public void answeringAndSubmittingOpensTheReport() throws Exception {
        TestAnswerActivity paper = openPaper();
        // The attempt is registered with the paper id carried by the guide intent.
        assertEquals("5", lastRequest("api/ykScore/add").getRequestUrl().queryParameter("realTitlesId"));
        assertEquals("单选题", ((TextView) page(paper, 0).getView().findViewById(R.id.sing_type)).getText().toString());
        choose(page(paper, 0), R.id.rv_single, 0);
        // Clicking C and then A on question 12 must still send "A,C", so the sent remarks follow
        // option order, not click order.
        choose(page(paper, 1), R.id.rv_multiple, 2);
        choose(page(paper, 1), R.id.rv_multiple, 0);
        choose(page(paper, 2), R.id.rv_judge, 1);
        answers.put("api/ykAnswerRecord/add", REPORT);
        paper.findViewById(R.id.ll_submit).performClick();

        // REPORT answers with code 0, and the answer screen finishing is the sign that the reply
        // was handled.
        assertTrue(waitUntil(() -> paper.isFinishing()));
        List<CardBean> records = submitted("api/ykAnswerRecord/add");
        assertEquals(4, records.size());
        JsonArray sent = new Gson().fromJson(form(lastRequest("api/ykAnswerRecord/add"), "ykAnswerRecords"), JsonArray.class);
        // Each row is title id, remarks, complete. Question 11: picked A, right A, so "1".
        // Question 12: picked A and C, right "A,C", so "1". Question 13: picked B, right A, so
        // "2". Question 14 was untouched, so "" and "0". That makes complete 0 for unanswered, 1
        // for right and 2 for wrong.
        String[][] expected = {{"11", "A", "1"}, {"12", "A,C", "1"}, {"13", "B", "2"}, {"14", "", "0"}};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i][0], "" + records.get(i).getTitleId());
            assertEquals(expected[i][1], records.get(i).getRemarks());
            assertEquals(expected[i][2], records.get(i).getComplete());
            // scoreId 77 comes from the attempt reply registered in openPaper, and userId 3 comes
            // from logIn(3). Both are read from the raw JSON array rather than through CardBean.
            assertEquals("77", sent.get(i).getAsJsonObject().get("scoreId").getAsString());
            assertEquals("3", sent.get(i).getAsJsonObject().get("userId").getAsString());
        }
        Intent report = shadowOf(paper).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        ReportActivity shown = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
        assertEquals("6", ((TextView) shown.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.ll_report_multiple).getVisibility());
    }

    @Test
    public void answersCanChangeAndTimeIsSentInMinutes() throws Exception {
        TestAnswerActivity paper = openPaper();
        // Picking B and then A on question 11 leaves A, so its record below is still right ("1").
        choose(page(paper, 0), R.id.rv_single, 1);
        choose(page(paper, 0), R.id.rv_single, 0);
        choose(page(paper, 1), R.id.rv_multiple, 0);
        choose(page(paper, 2), R.id.rv_judge, 0);
        // 125 seconds of main-looper time pass before submitting. The time field is then expected
        // to be 126 seconds over 60 to two places, one second more than was idled, just as the
        // answer-card test idles 59 and expects 60/60.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(125));

        // the answer shown on the page is the current choice and the right one
        paper.findViewById(R.id.ll_da_an).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View first = page(paper, 0).getView();
        assertEquals(View.VISIBLE, first.findViewById(R.id.new_jx_ll).getVisibility());
        assertEquals("A", ((TextView) first.findViewById(R.id.question_wrong)).getText().toString());
        assertEquals("because", ((TextView) first.findViewById(R.id.question_jiexi)).getText().toString());

        // A reply with code 1 is a refused submission: its msg is expected as the toast, and the
        // screen must stay open.
        answers.put("api/ykAnswerRecord/add", "{\"code\":1,\"msg\":\"already submitted\"}");
        paper.findViewById(R.id.ll_submit).performClick();
        assertTrue(waitUntil(() -> lastRequest("api/ykAnswerRecord/add") != null
                && ShadowToast.getLatestToast() != null));
        List<CardBean> records = submitted("api/ykAnswerRecord/add");
        assertEquals("1", records.get(0).getComplete());
        // Question 12 answered with A alone against "A,C" is sent as remarks "A" with complete
        // "2", so a partial multiple choice counts as wrong.
        assertEquals("A", records.get(1).getRemarks());
        assertEquals("2", records.get(1).getComplete());
        assertEquals("1", records.get(2).getComplete());
        assertEquals(String.format("%.2f", 126 / 60.0), time(lastRequest("api/ykAnswerRecord/add")));
        assertEquals("already submitted", toast());
        assertTrue(!paper.isFinishing());
    }

    @Test
    public void favouriteTogglesTheQuestionShown() {
        TestAnswerActivity paper = openPaper();
        answers.put("api/ykTitleCollection/addCollection", "{\"code\":0}");
        answers.put("api/ykTitleCollection/delect", "{\"code\":0}");
        // Question 11 starts with colStutas "0", so the first click adds it to favourites. The
        // request carries titleId 11 and userId 3, the adapter's row flips to "1" and the success
        // toast shows.
        paper.findViewById(R.id.sin_collection).performClick();
        assertTrue(waitUntil(() -> "1".equals(paper.mAdapter.getmTableList().get(0).getColStutas())));
        RecordedRequest add = lastRequest("api/ykTitleCollection/addCollection");
        assertEquals("11", add.getRequestUrl().queryParameter("titleId"));
        assertEquals("3", add.getRequestUrl().queryParameter("userId"));
        assertEquals("添加收藏成功", toast());

        // Now that the row says "1", the same button goes to the delete path instead and flips the
        // row back to "0".
        paper.findViewById(R.id.sin_collection).performClick();
        assertTrue(waitUntil(() -> "0".equals(paper.mAdapter.getmTableList().get(0).getColStutas())));
        assertEquals("11", lastRequest("api/ykTitleCollection/delect").getRequestUrl().queryParameter("titleId"));
    }

    @Test
    public void answerCardShowsTheQuestionsAndSubmitsWithTheTime() throws Exception {
        TestAnswerActivity paper = openPaper();
        choose(page(paper, 0), R.id.rv_single, 0);
        // 59 seconds idled; the time sent from the card is expected to be 60/60, formatted as
        // 1.00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        paper.findViewById(R.id.sin_answercard).performClick();
        Intent cardIntent = nextStarted();
        assertEquals(AnswerCardActivity.class.getName(), cardIntent.getComponent().getClassName());
        AnswerCardActivity card = Robolectric.buildActivity(AnswerCardActivity.class, cardIntent).setup().get();
        // For this paper the card shows the multiple-choice section and hides the essay section.
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_card_multiple).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.ll_card_essay).getVisibility());
        // Question 11 was answered, so its cell in the single-choice grid is drawn from
        // circle_yellow. Question 12, untouched, stays circle_gray in the multiple-choice grid.
        assertEquals(R.drawable.circle_yellow, cell(card, R.id.rv_card_single));
        assertEquals(R.drawable.circle_gray, cell(card, R.id.rv_card_multiple));

        answers.put("api/ykAnswerRecord/add", REPORT);
        card.findViewById(R.id.item_but).performClick();
        assertTrue(waitUntil(() -> card.isFinishing()));
        assertEquals("1", submitted("api/ykAnswerRecord/add").get(0).getComplete());
        assertEquals(String.format("%.2f", 1.0), time(lastRequest("api/ykAnswerRecord/add")));
        Intent report = nextStarted();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report is opened with REPORT's score id 77 as its "id" extra.
        assertEquals(77, report.getIntExtra("id", 0));
    }

    /** The background of the first question's cell in one of the card's grids. */
    private static int cell(AnswerCardActivity card, int gridId) {
        // Reads the drawable resource that the first row's tv_card_item background was created
        // from, through its Robolectric shadow.
        return shadowOf(item(card.findViewById(gridId), 0).findViewById(R.id.tv_card_item).getBackground()).getCreatedFromResId();
    }

}
