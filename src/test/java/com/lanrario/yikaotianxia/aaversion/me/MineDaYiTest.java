/*
 * Walks MineHomeWorkDaYiActivity for course 30. The test picks the first chapter and the first
 * section through dialog fragments and reads the answered question for that section. It then opens
 * the ask dialog, fails once without media, attaches a picture through a faked picker result and
 * submits. Dialogs are found by fragment tag through shown, which waits until the fragment has a
 * view. The screen is kept in a field so that shown can reach it.
 */
package com.lanrario.yikaotianxia.aaversion.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import okhttp3.HttpUrl;

/** Asking the teacher (J37): the questions of a section with the answers, and a new question. */
public class MineDaYiTest extends ScreenTestBase {

    private MineHomeWorkDaYiActivity screen;

    @Test
    public void asksAboutASectionWithAPictureAndSeesTheAnswers() throws Exception {
        logIn(5);
        // Chapter 40 leads to section 41 through selectBypId. The questions are then listed for
        // section 41, which is why hId must be 41.
        answers.put("api/ykCourse/list", "{\"code\":0,\"rows\":[{\"id\":40,\"zhang\":\"第一章 素描\"}]}");
        answers.put("api/ykCourse/selectBypId", "{\"code\":0,\"ykCourse\":[{\"id\":41,\"jie\":\"第一节 苹果\"}]}");
        answers.put("api/ykUserDayi/list", "{\"code\":0,\"rows\":[{\"id\":1,\"wentiName\":\"透视\",\"wentiMiaoshu\":\"怎么画\",\"dayiContent\":\"看消失点\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineHomeWorkDaYiActivity.class).putExtra("id", 30).putExtra("title", "素描精讲");
        screen = Robolectric.buildActivity(MineHomeWorkDaYiActivity.class, intent).setup().get();
        pickFirst(screen.getWindow().getDecorView(), R.id.v_zhang, "zhang");
        pickFirst(screen.getWindow().getDecorView(), R.id.v_jie, "jie");
        View question = firstRow(screen.findViewById(R.id.rv_dayi));
        // The screen puts the prefix 老师回答: in front of dayiContent.
        assertEquals("老师回答:看消失点", ((TextView) question.findViewById(R.id.item_wenti_tv)).getText().toString());
        assertEquals("41", lastRequest("api/ykUserDayi/list").getRequestUrl().queryParameter("hId"));

        screen.findViewById(R.id.add_question_bt).performClick();
        // The ask dialog, tagged commit, shows the name of the section picked earlier.
        View ask = shown("commit").getView();
        assertEquals("第一节 苹果", ((TextView) ask.findViewById(R.id.tv_jie)).getText().toString());
        ((EditText) ask.findViewById(R.id.et_title)).setText("明暗");
        ((EditText) ask.findViewById(R.id.et_describe)).setText("阴影怎么处理");
        click(ask.findViewById(R.id.btn_commit));
        // Submitting before any picture or video is attached only shows this toast.
        assertEquals("请拍摄视频或图片", toast());

        click(ask.findViewById(R.id.fl_camera));
        Thread.sleep(800); // the picker ignores a tap within 800 ms of its last one (in an earlier test)
        click(shown("select").getView().findViewById(R.id.tv_picture));
        // The picker is started for a result from the screen. Its intent is kept so the result can
        // be routed back.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A temporary file with a few bytes is set as path, cut path and Android Q path, so
        // whichever of the three the screen reads points at an existing file.
        File picture = File.createTempFile("shadow", ".jpg");
        Files.write(picture.toPath(), "jpeg".getBytes());
        LocalMedia picked = new LocalMedia();
        picked.setPath(picture.getPath());
        picked.setCutPath(picture.getPath());
        picked.setAndroidQToPath(picture.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        answers.put("api/common/upload", "{\"code\":0,\"url\":\"http://img.example/q.jpg\"}");
        // The list is delivered under extra_result_media. The upload reply planted just before
        // supplies the url that the question must carry.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", result));
        // firstRow waits until the dialog's media list shows a row, which means the result has
        // been handled.
        firstRow(ask.findViewById(R.id.rv_rv));

        answers.put("api/ykUserDayi/add", "{\"code\":0}");
        click(ask.findViewById(R.id.btn_commit));
        assertTrue(waitUntil(() -> lastRequest("api/ykUserDayi/add") != null));
        // The add request carries its fields as query parameters, so they are read from the URL
        // and not from a form body.
        HttpUrl sent = lastRequest("api/ykUserDayi/add").getRequestUrl();
        assertEquals("41", sent.queryParameter("hId"));
        assertEquals("明暗", sent.queryParameter("wentiName"));
        assertEquals("阴影怎么处理", sent.queryParameter("wentiMiaoshu"));
        assertEquals("http://img.example/q.jpg", sent.queryParameter("wentiContent"));
        assertTrue(waitUntil(() -> "提交成功".equals(toast())));
    }

    /**
     * Fails the test if the tagged fragment never gets a view, and returns it only once it has
     * one.
     */
    private Fragment shown(String tag) {
        assertTrue(waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && screen.getSupportFragmentManager().findFragmentByTag(tag).getView() != null));
        return screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Opens the chapter or section picker, takes its first row and confirms. */
    private void pickFirst(View root, int field, String tag) {
        // Opens the picker dialog for the field, taps its first row once the rows are laid out,
        // then confirms.
        click(root.findViewById(field));
        View dialog = shown(tag).getView();
        click(firstRow(dialog.findViewById(R.id.rv_rv)));
        click(dialog.findViewById(R.id.tv_confirm));
    }

}
