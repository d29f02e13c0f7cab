/*
 * Loads one record for user 3 and waits until the adapter holds it. It then long-presses the row,
 * confirms the AlertDialog, and expects a remove call carrying the record id, an empty reload and
 * a toast. The answers map is reassigned before the press so that the remove call and the reload
 * that follows each get their own reply.
 */
package com.lanrario.yikaotianxia.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Practice records (J46): a long press on an attempt asks, then deletes it and reloads the list
 * (rows and their tap are in MineRecordActivityTest).
 */
public class MineRecordTest extends ScreenTestBase {

    @Test
    public void longPressAsksThenDeletesTheRecord() {
        logIn(3);
        answers.put("api/ykScore/myScore", "{\"code\":0,\"total\":1,\"rows\":[{\"id\":9,\"time\":\"1.5\",\"remarks\":\"3\","
                + "\"createtime\":\"2020-01-01\",\"ykRealTitle\":{\"title\":\"Paper 2020\"}}]}");
        MineRecordActivity screen = Robolectric.buildActivity(MineRecordActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.record_rv);
        // The test waits on both the adapter data and the recorded request, so lastRequest is not
        // read before the load call has been logged.
        assertTrue(waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1 && lastRequest("api/ykScore/myScore") != null));
        assertEquals("3", lastRequest("api/ykScore/myScore").getRequestUrl().queryParameter("userId"));
        assertEquals("1", lastRequest("api/ykScore/myScore").getRequestUrl().queryParameter("pageNum"));
        View row = item(list, 0);

        // Both replies are set before the press: the remove result, and the empty page that the
        // reload after deletion fetches.
        answers.put("api/ykAnswerRecord/remove", "{\"code\":0}");
        answers.put("api/ykScore/myScore", "{\"code\":0,\"total\":0,\"rows\":[]}");
        row.performLongClick();
        // The dialog may appear only after a later loop pass, so the test polls for it before
        // pressing its positive button.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The list empties only if the remove succeeded and the following reload returned zero
        // rows.
        assertTrue(waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().isEmpty()));
        // ids carries the id 9 of the only row from the first page.
        assertEquals("9", lastRequest("api/ykAnswerRecord/remove").getRequestUrl().queryParameter("ids"));
        assertEquals("删除成功", toast());
    }
}
