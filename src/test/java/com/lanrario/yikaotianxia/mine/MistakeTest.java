/*
 * Covers the mistake book. The list screen groups records by paper, each group holding a nested
 * list of questions. Tapping a question starts the detail pager, built here from that intent,
 * which must open on the tapped question and show its text, correct answer, wrong answer and
 * options. The delete button on a question sends its record id to the remove endpoint. The search
 * screen refuses an empty query and otherwise asks the same endpoint with the typed text.
 */
package com.lanrario.yikaotianxia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Mistakes (J47): grouped by paper, a question opens the detail pager at that question, the
 * delete button removes it, and the search asks by question text.
 */
public class MistakeTest extends ScreenTestBase {

    /**
     * One paper group holding records 70 and 71. Only the second question has options: three, the
     * third with an interpretation. The group-level error B is what the detail shows as the wrong
     * answer.
     */
    static final String MISTAKES = "{\"code\":0,\"total\":1,\"rows\":[{\"realtitle\":\"2020 统考\",\"error\":\"B\","
            + "\"ykErrorRecords\":[{\"id\":70,\"ykTitle\":{\"titleTitl\":\"Q1\",\"titleno\":1,\"titleTypeId\":1,\"zhengque\":\"A\"}},"
            + "{\"id\":71,\"ykTitle\":{\"titleTitl\":\"Q2\",\"titleno\":2,\"titleTypeId\":1,\"zhengque\":\"C\","
            + "\"ykAnswers\":[{\"answerContent\":\"a\"},{\"answerContent\":\"b\"},{\"answerContent\":\"c\",\"titleInterpretation\":\"why\"}]}}]}]}";

    @Test
    public void mistakesOpenAtTheQuestionAndDelete() {
        logIn(3);
        answers.put("api/ykErrorRecord/myError", MISTAKES);
        NewMineMistakeActivity screen = Robolectric.buildActivity(NewMineMistakeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.new_mistake_rv);
        // There is one group, so the outer adapter holds a single item even though that group has
        // two questions.
        assertTrue(waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1));
        assertEquals("3", lastRequest("api/ykErrorRecord/myError").getRequestUrl().queryParameter("userId"));
        View group = item(list, 0);
        assertEquals("2020 统考", text(group, R.id.new_mistake_title));
        // Index 1 in the inner list is Q2, which is record 71.
        View second = item(group.findViewById(R.id.new_mistake_item_rv), 1);
        assertEquals("Q2", text(second, R.id.new_mistake_title2));

        second.findViewById(R.id.item_mistake_ll).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewMistakeDetailsActivity.class.getName(), details.getComponent().getClassName());
        NewMistakeDetailsActivity pager = Robolectric.buildActivity(NewMistakeDetailsActivity.class, details).setup().get();
        // The pager's pages may not exist at once, so shown is polled until the current page shows
        // Q2.
        assertTrue(waitUntil(() -> shown(pager) != null));
        View page = shown(pager);
        assertEquals("Q2", text(page, R.id.sing_titleTitl));
        assertEquals("C", text(page, R.id.quet_zhengque));
        assertEquals("B", text(page, R.id.quet_cuowu));
        // item_c_tv shows the third option's content.
        assertEquals("c", text(page, R.id.item_c_tv));

        answers.put("api/ykErrorRecord/remove", "{\"code\":0}");
        // Delete is pressed on the list row, not in the pager, and must send record 71 as ids.
        second.findViewById(R.id.sho_butts).performClick();
        // Waiting for both the request and a toast makes sure the reply was handled before the
        // toast text is read.
        assertTrue(waitUntil(() -> lastRequest("api/ykErrorRecord/remove") != null && ShadowToast.getLatestToast() != null));
        assertEquals("71", lastRequest("api/ykErrorRecord/remove").getRequestUrl().queryParameter("ids"));
        assertEquals("删除成功", toast());
    }

    @Test
    public void searchNeedsTextThenAsksByIt() {
        logIn(3);
        answers.put("api/ykErrorRecord/myError", MISTAKES);
        SearchMistakeActivity search = Robolectric.buildActivity(SearchMistakeActivity.class).setup().get();
        search.findViewById(R.id.search_tv).performClick();
        assertEquals("请输入", toast());
        // An empty search must not reach the server at all.
        assertEquals(null, lastRequest("api/ykErrorRecord/myError"));
        waitUntil(() -> true); // lets ButterKnife take clicks again

        type(search, R.id.input_et, "Q2");
        search.findViewById(R.id.search_tv).performClick();
        RecyclerView list = search.findViewById(R.id.new_mistake_rv);
        assertTrue(waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1));
        // The typed text is sent as the titleTitl query parameter.
        assertEquals("Q2", lastRequest("api/ykErrorRecord/myError").getRequestUrl().queryParameter("titleTitl"));
    }

    /**
     * Returns the pager's current page only once the pager sits at index 1 (the second question,
     * the one tapped) and a fragment with a view shows Q2; otherwise it returns null, so callers
     * can poll it. All fragments are scanned because the manager can hold neighbouring pages as
     * well.
     */
    private static View shown(NewMistakeDetailsActivity pager) {
        int current = ((androidx.viewpager.widget.ViewPager) pager.findViewById(R.id.mistake_vp)).getCurrentItem();
        if (current != 1) {
            return null;
        }
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && "Q2".equals(text(f.getView(), R.id.sing_titleTitl))) {
                return f.getView();
            }
        }
        return null;
    }
}
