/*
 * Tests the favourite questions list for user 3 and its detail pager. The `myCollection` answer
 * groups favourites by paper, and the list flattens the groups into one row per question. Tapping
 * a row opens the pager at that row's index, and `page` finds the pager fragment whose title
 * matches. Deleting a favourite sends its question id and triggers a reload of the list.
 */
package com.lanrario.yikaotianxia.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Favourite questions (J48): the list gathers every paper's favourites, a tap opens the pager at
 * that question, and the delete removes the favourite and reloads.
 */
public class MineCollectionTest extends ScreenTestBase {

    @Test
    public void favouritesOpenInThePagerAndCanBeRemoved() {
        logIn(3);
        // Two papers with one favourite each, so the flattened list has two rows; question 12 has
        // two answers and an interpretation.
        answers.put("api/ykTitleCollection/myCollection", "{\"code\":0,\"rows\":["
                + "{\"ykTitleCollections\":[{\"titleId\":11,\"ykTitle\":{\"titleTitl\":\"Q1\",\"titleTypeId\":1,\"zhengque\":\"A\"}}]},"
                + "{\"ykTitleCollections\":[{\"titleId\":12,\"ykTitle\":{\"titleTitl\":\"Q2\",\"titleTypeId\":1,\"zhengque\":\"B\","
                + "\"ykAnswers\":[{\"answerContent\":\"a\"},{\"answerContent\":\"b\",\"titleInterpretation\":\"why\"}]}}]}]}");
        MineCollectionActivity screen = Robolectric.buildActivity(MineCollectionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.collect_rv);
        // The adapter is read through the library's base adapter type to count the loaded rows.
        assertTrue(waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2));
        assertEquals("3", lastRequest("api/ykTitleCollection/myCollection").getRequestUrl().queryParameter("userId"));
        View second = item(list, 1);
        assertEquals("Q2", text(second, R.id.collect_title_tv));

        second.performClick();
        Intent details = nextStarted();
        assertEquals(NewCollectionDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The pager opens on index 1, the same index as the tapped row.
        NewCollectionDetailsActivity pager = Robolectric.buildActivity(NewCollectionDetailsActivity.class, details).setup().get();
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.collect_vp)).getCurrentItem());
        // Pages attach their views lazily, so the test waits for the page titled "Q2" and then
        // checks that it shows the correct answer "B".
        assertTrue(waitUntil(() -> page(pager, "Q2") != null));
        assertEquals("B", ((TextView) page(pager, "Q2").findViewById(R.id.quet_zhengque)).getText().toString());

        answers.put("api/ykTitleCollection/delect", "{\"code\":0}");
        // Clearing the recorded requests means the next `myCollection` request seen can only be
        // the reload after the delete.
        requests.clear();
        second.findViewById(R.id.collect_delete_tv).performClick();
        assertTrue(waitUntil(() -> lastRequest("api/ykTitleCollection/myCollection") != null));
        // The delete sends the tapped row's `titleId`, 12.
        assertEquals("12", lastRequest("api/ykTitleCollection/delect").getRequestUrl().queryParameter("titleId"));
        assertEquals("已取消收藏", toast());
    }

    private static View page(NewCollectionDetailsActivity pager, String title) {
        // Checks every attached fragment with a view; it returns the first whose title text equals
        // `title`, or null when none matches yet.
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && title.equals(((TextView) f.getView().findViewById(R.id.sing_titleTitl)).getText().toString())) {
                return f.getView();
            }
        }
        return null;
    }
}
