/*
 * Walks the feedback flow with user 3 logged in. The list screen shows the user's entries from the
 * canned list reply, and its send button starts the form, which is built from that started intent.
 * The form is pressed three times. With the contact empty it toasts and sends nothing; with a
 * refusal reply it shows the server's msg and stays open; with code 0 it thanks the user and
 * finishes. The last add request must carry content, contact and user id as query parameters.
 */
package com.lanrario.yikaotianxia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.about.SeedFeedBackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Feedback (J50): the list of one's feedback, then sending a new one: both fields are needed, a
 * refusal keeps the text, acceptance thanks and closes.
 */
public class FeedbackTest extends ScreenTestBase {

    @Test
    public void listThenSendFeedback() {
        logIn(3);
        answers.put("api/ykFeedback/list", "{\"code\":0,\"rows\":[{\"content\":\"题目有错\",\"createtime\":\"2020-05-01\"}]}");
        FeedbackActivity list = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.feedback_rv);
        // The adapter fills only after the list reply arrives, so its size is polled rather than
        // checked at once.
        assertTrue(waitUntil(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 1));
        // The list request identifies the user through the userId query parameter.
        assertEquals("3", lastRequest("api/ykFeedback/list").getRequestUrl().queryParameter("userId"));
        assertEquals("题目有错", text(item(rv, 0), R.id.feedback_content_tv));

        list.findViewById(R.id.feedback_send_tv).performClick();
        Intent send = nextStarted();
        assertEquals(SeedFeedBackActivity.class.getName(), send.getComponent().getClassName());
        // Building from send carries over any extras the list screen put in the intent.
        SeedFeedBackActivity form = Robolectric.buildActivity(SeedFeedBackActivity.class, send).setup().get();
        type(form, R.id.fee_yijian, "第3题答案不对");
        form.findViewById(R.id.fee_wc).performClick();
        // Only the opinion text is filled, so the empty contact alone triggers this refusal.
        assertEquals("请填写相关信息或联系方式", toast());
        assertEquals(null, lastRequest("api/ykFeedback/add"));
        waitUntil(() -> true); // lets ButterKnife take clicks again

        type(form, R.id.fee_email, "a@b.cn");
        answers.put("api/ykFeedback/add", "{\"code\":1,\"msg\":\"太频繁\"}");
        form.findViewById(R.id.fee_wc).performClick();
        assertTrue(waitUntil(() -> "太频繁".equals(toast())));
        // A refusal must keep the typed text, because the next press resends without retyping and
        // the content is checked at the end.
        assertFalse(form.isFinishing());

        answers.put("api/ykFeedback/add", "{\"code\":0}");
        form.findViewById(R.id.fee_wc).performClick();
        assertTrue(waitUntil(() -> form.isFinishing()));
        assertEquals("感谢您的支持", toast());
        // Both fields and the user id go in the URL query of the add request.
        assertEquals("第3题答案不对", lastRequest("api/ykFeedback/add").getRequestUrl().queryParameter("content"));
        assertEquals("a@b.cn", lastRequest("api/ykFeedback/add").getRequestUrl().queryParameter("contact"));
        assertEquals("3", lastRequest("api/ykFeedback/add").getRequestUrl().queryParameter("userId"));
    }
}
