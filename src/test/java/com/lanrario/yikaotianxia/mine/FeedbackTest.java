package com.lanrario.yikaotianxia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.AppTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.about.SeedFeedBackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback (J50): the list of one's feedback, then sending a new one: both fields are needed, a
 * refusal keeps the text, acceptance thanks and closes.
 */
public class FeedbackTest extends AppTestBase {

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    @Test
    public void listThenSendFeedback() {
        logIn(3);
        answers.put("api/ykFeedback/list", "{\"code\":0,\"rows\":[{\"content\":\"题目有错\",\"createtime\":\"2020-05-01\"}]}");
        FeedbackActivity list = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.feedback_rv);
        assertTrue(waitUntil(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 1));
        assertEquals("3", lastRequest("api/ykFeedback/list").getRequestUrl().queryParameter("userId"));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 1000);
        assertEquals("题目有错", ((TextView) rv.getChildAt(0).findViewById(R.id.feedback_content_tv)).getText().toString());

        list.findViewById(R.id.feedback_send_tv).performClick();
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SeedFeedBackActivity.class.getName(), send.getComponent().getClassName());
        SeedFeedBackActivity form = Robolectric.buildActivity(SeedFeedBackActivity.class, send).setup().get();
        ((EditText) form.findViewById(R.id.fee_yijian)).setText("第3题答案不对");
        form.findViewById(R.id.fee_wc).performClick();
        assertEquals("请填写相关信息或联系方式", toast());
        assertEquals(null, lastRequest("api/ykFeedback/add"));
        waitUntil(() -> true); // lets ButterKnife take clicks again

        ((EditText) form.findViewById(R.id.fee_email)).setText("a@b.cn");
        answers.put("api/ykFeedback/add", "{\"code\":1,\"msg\":\"太频繁\"}");
        form.findViewById(R.id.fee_wc).performClick();
        assertTrue(waitUntil(() -> "太频繁".equals(toast())));
        assertFalse(form.isFinishing());

        answers.put("api/ykFeedback/add", "{\"code\":0}");
        form.findViewById(R.id.fee_wc).performClick();
        assertTrue(waitUntil(() -> form.isFinishing()));
        assertEquals("感谢您的支持", toast());
        assertEquals("第3题答案不对", lastRequest("api/ykFeedback/add").getRequestUrl().queryParameter("content"));
        assertEquals("a@b.cn", lastRequest("api/ykFeedback/add").getRequestUrl().queryParameter("contact"));
        assertEquals("3", lastRequest("api/ykFeedback/add").getRequestUrl().queryParameter("userId"));
    }
}
