/*
 * Drives HomeWorkActivity, which lists graded homework from api/ykHomework/myHomework and lets the
 * user choose a chapter and then a section through the "zhang" and "jie" picker dialogs. Choosing
 * lists that section's tasks from api/ykHomework/list; a picture returned from the picker as a
 * LocalMedia result is uploaded to api/common/upload. Submitting to api/ykHomework/add sends the
 * task id as hId and the uploaded URLs, joined by commas, as zuoyeUrl. taskWithAnUploadedPicture
 * builds this state and stores the activity in the screen field, which choose and uploadPicture
 * read, so a helper or a direct build must set it first. Handed-in items open SeeImageActivity or
 * VideoPlayActivity, depending on the task's urltype.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.me.SeeImageActivity;
import com.lanrario.yikaotianxia.learn.VideoPlayActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Handing in homework (J36): the graded list first, then chapter and section, a picture picked
 * and uploaded, the submission; and seeing an uploaded picture full screen (J53).
 */
public class HomeWorkTest extends ScreenTestBase {

    /**
     * Left unclosed so that tests can append a handed-in ykUserHomework field or just a closing
     * brace; id 70 is what submission sends as hId.
     */
    private static final String TASK = "{\"id\":70,\"title\":\"画苹果\",\"content\":\"一小时\",\"hFenshu\":100,\"urltype\":0";

    /**
     * Set by the helper or by tests that build the activity themselves.
     */
    private HomeWorkActivity screen;

    /** Opens course 30's homework, picks chapter 40 and section 41 and uploads one picture. */
    private View taskWithAnUploadedPicture() throws Exception {
        logIn(5);
        // One graded row whose score and teacher comment are rendered with their prefixes.
        answers.put("api/ykHomework/myHomework", "{\"code\":0,\"rows\":[{\"id\":1,\"zhangname\":\"第一章\",\"jiename\":\"第一节\","
                + "\"uFenshu\":88,\"pigaiContent\":\"线条流畅\",\"ykHomework\":{\"title\":\"静物\",\"hFenshu\":100}}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeWorkActivity.class).putExtra("id", 30).putExtra("title", "素描精讲");
        screen = Robolectric.buildActivity(HomeWorkActivity.class, intent).setup().get();
        View graded = firstRow(screen.findViewById(R.id.rv_pgai));
        assertEquals("分数:88", text(graded, R.id.item_fenshu_tv));
        assertEquals("老师评语:线条流畅", text(graded, R.id.item_pingyu_tv));
        // The graded list is asked for with pigaiStatus 1.
        assertEquals("1", lastRequest("api/ykHomework/myHomework").getRequestUrl().queryParameter("pigaiStatus"));

        answers.put("api/ykCourse/list", "{\"code\":0,\"rows\":[{\"id\":40,\"zhang\":\"第一章 素描\"}]}");
        answers.put("api/ykCourse/selectBypId", "{\"code\":0,\"ykCourse\":[{\"id\":41,\"jie\":\"第一节 苹果\"}]}");
        // Two tasks: 70 is the first row, and 73 the second one, used when switching tasks.
        answers.put("api/ykHomework/list", "{\"code\":0,\"rows\":[" + TASK + "},{\"id\":73,\"title\":\"画梨\",\"urltype\":0}]}");
        // Chapter before section, because the section picker refuses to open without a chapter.
        choose(R.id.v_zhang, "zhang");
        choose(R.id.v_jie, "jie");
        assertEquals("第一节 苹果", text(screen.getWindow().getDecorView(), R.id.tv_jie));
        View task = firstRow(screen.findViewById(R.id.rv_rv));
        // The task request sends the chosen section's id, 41, as jie.
        assertEquals("41", lastRequest("api/ykHomework/list").getRequestUrl().queryParameter("jie"));
        assertEquals("要求:一小时", text(task, R.id.item_yaoqiu_tv));

        return uploadPicture(task, "apple");
    }

    /** Picks a picture for the task (the first row) and waits until its upload is listed there. */
    private View uploadPicture(View task, String name) throws Exception {
        Thread.sleep(800); // the picker ignores a tap within 800 ms of its last one
        task.findViewById(R.id.ll_img).performClick();
        // The picker Intent is kept so that receiveResult can answer that exact request.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // A real file whose bytes are checked below in the upload body.
        File picture = File.createTempFile(name, ".jpg");
        Files.write(picture.toPath(), "jpeg".getBytes());
        // Path, cut path and the Android Q path all point at the same file.
        LocalMedia picked = new LocalMedia();
        picked.setPath(picture.getPath());
        picked.setCutPath(picture.getPath());
        picked.setAndroidQToPath(picture.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // The reply URL is built from the name, so each upload in a test is told apart in
        // zuoyeUrl.
        answers.put("api/common/upload", "{\"code\":0,\"url\":\"http://img.example/" + name + ".jpg\"}");
        // The count is taken beforehand so the wait passes only on this upload, not on an earlier
        // one in the same test.
        long before = requestCount("api/common/upload");
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", result));

        assertTrue(waitUntil(() -> requestCount("api/common/upload") > before));
        assertTrue(lastRequest("api/common/upload").getBody().readUtf8().contains("jpeg"));
        // The first row is looked up again from the list rather than reusing the passed view.
        View row = firstRow(screen.findViewById(R.id.rv_rv));
        RecyclerView pictures = row.findViewById(R.id.rv_rv);
        assertTrue(waitUntil(() -> pictures.getChildCount() > 0));
        return row;
    }

    @Test
    public void handsInAPictureAndTheTaskBecomesReadOnly() throws Exception {
        View task = taskWithAnUploadedPicture();
        answers.put("api/ykHomework/add", "{\"code\":0}");
        // The reload after submitting carries ykUserHomework, so task 70 comes back as handed in.
        answers.put("api/ykHomework/list", "{\"code\":0,\"rows\":[" + TASK + ",\"ykUserHomework\":{\"id\":9,\"zuoyeUrl\":\"http://img.example/apple.jpg\"}}]}");

        task.findViewById(R.id.tv_confirm).performClick();

        assertTrue(waitUntil(() -> lastRequest("api/ykHomework/add") != null));
        assertEquals("http://img.example/apple.jpg", lastRequest("api/ykHomework/add").getRequestUrl().queryParameter("zuoyeUrl"));
        // The task id 70 is sent as hId alongside the uploaded URL.
        assertEquals("70", lastRequest("api/ykHomework/add").getRequestUrl().queryParameter("hId"));
        assertTrue(waitUntil(() -> "提交成功".equals(toast())));
        // A handed-in task shows its committed area and hides the submit button.
        assertTrue(waitUntil(() -> firstRow(screen.findViewById(R.id.rv_rv)).findViewById(R.id.ll_have_commit).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, firstRow(screen.findViewById(R.id.rv_rv)).findViewById(R.id.tv_confirm).getVisibility());
        // rv_rv2 lists handed-in items; a picture opens full screen with its URL.
        click(firstRow(firstRow(screen.findViewById(R.id.rv_rv)).findViewById(R.id.rv_rv2))); // the handed-in picture
        Intent see = nextStarted();
        assertEquals(SeeImageActivity.class.getName(), see.getComponent().getClassName());
        assertEquals("http://img.example/apple.jpg", see.getStringExtra("path"));
    }

    @Test
    public void aTaskKeepsItsUploadsWhenTheUserComesBackToIt() throws Exception {
        taskWithAnUploadedPicture();
        // Same 800 ms picker guard as in uploadPicture.
        Thread.sleep(800);
        item(screen.findViewById(R.id.rv_rv), 1).findViewById(R.id.ll_img).performClick(); // the other task, nothing picked
        // Takes the unanswered picker Intent so the next upload reads its own.
        shadowOf(screen).getNextStartedActivity();
        answers.put("api/ykHomework/add", "{\"code\":0}");

        View task = uploadPicture(firstRow(screen.findViewById(R.id.rv_rv)), "pear");
        // Both uploads must now be listed on task 70.
        assertTrue(waitUntil(() -> ((RecyclerView) task.findViewById(R.id.rv_rv)).getAdapter().getItemCount() == 2));
        task.findViewById(R.id.tv_confirm).performClick();

        assertTrue(waitUntil(() -> lastRequest("api/ykHomework/add") != null));
        // Both URLs are sent in upload order, joined by a comma.
        assertEquals("http://img.example/apple.jpg,http://img.example/pear.jpg", lastRequest("api/ykHomework/add").getRequestUrl().queryParameter("zuoyeUrl"));
    }

    @Test
    public void anotherSectionsTaskStartsWithoutTheLastTasksUploads() throws Exception {
        taskWithAnUploadedPicture();
        // The new section's list has only task 72; the chosen chapter is kept.
        answers.put("api/ykHomework/list", "{\"code\":0,\"rows\":[{\"id\":72,\"title\":\"画梨\",\"urltype\":0}]}");
        choose(R.id.v_jie, "jie");
        assertTrue(waitUntil(() -> "画梨".equals(text(firstRow(screen.findViewById(R.id.rv_rv)), R.id.item_title_tv))));
        answers.put("api/ykHomework/add", "{\"code\":0}");

        uploadPicture(firstRow(screen.findViewById(R.id.rv_rv)), "pear").findViewById(R.id.tv_confirm).performClick();

        assertTrue(waitUntil(() -> lastRequest("api/ykHomework/add") != null));
        // Only the new upload is sent; task 70's earlier upload is not carried into task 72.
        assertEquals("http://img.example/pear.jpg", lastRequest("api/ykHomework/add").getRequestUrl().queryParameter("zuoyeUrl"));
        assertEquals("72", lastRequest("api/ykHomework/add").getRequestUrl().queryParameter("hId"));
    }

    @Test
    public void handedInVideosPlay() {
        logIn(5);
        // Built without extras, since only the handed-in list is checked.
        screen = Robolectric.buildActivity(HomeWorkActivity.class).setup().get();
        answers.put("api/ykCourse/list", "{\"code\":0,\"rows\":[{\"id\":40,\"zhang\":\"第一章 素描\"}]}");
        answers.put("api/ykCourse/selectBypId", "{\"code\":0,\"ykCourse\":[{\"id\":41,\"jie\":\"第一节 苹果\"}]}");
        // urltype 1 marks video, and the handed-in comma-separated URLs become one row each.
        answers.put("api/ykHomework/list", "{\"code\":0,\"rows\":[{\"id\":71,\"urltype\":1,"
                + "\"ykUserHomework\":{\"id\":9,\"zuoyeUrl\":\"http://v.example/a.mp4,http://v.example/b.mp4\"}}]}");
        choose(R.id.v_zhang, "zhang");
        choose(R.id.v_jie, "jie");
        RecyclerView videos = firstRow(screen.findViewById(R.id.rv_rv)).findViewById(R.id.rv_rv2);
        assertEquals(2, rows(videos));
        click(firstRow(videos));
        Intent play = nextStarted();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The first row plays the first URL.
        assertEquals("http://v.example/a.mp4", play.getStringExtra("path"));
    }

    @Test
    public void anUploadedPictureOpensFullScreen() throws Exception {
        RecyclerView pictures = taskWithAnUploadedPicture().findViewById(R.id.rv_rv);

        // Tapping the upload's thumbnail opens it full screen.
        pictures.getChildAt(0).performClick();

        Intent see = nextStarted();
        assertEquals(SeeImageActivity.class.getName(), see.getComponent().getClassName());
        assertEquals("http://img.example/apple.jpg", see.getStringExtra("path"));
        SeeImageActivity image = Robolectric.buildActivity(SeeImageActivity.class, see).setup().get();
        // The back icon finishes the image screen.
        image.findViewById(R.id.back_iv).performClick();
        assertTrue(waitUntil(image::isFinishing)); // idles: lets ButterKnife take clicks again
    }

    @Test
    public void aSectionNeedsAChapterAndATaskAnUpload() {
        logIn(5);
        screen = Robolectric.buildActivity(HomeWorkActivity.class).setup().get();
        // Choosing a section before a chapter only shows a toast, and no section dialog is added.
        screen.findViewById(R.id.v_jie).performClick();
        assertEquals("请选择章", toast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("jie"));

        answers.put("api/ykCourse/list", "{\"code\":0,\"rows\":[{\"id\":40,\"zhang\":\"第一章 素描\"}]}");
        answers.put("api/ykCourse/selectBypId", "{\"code\":0,\"ykCourse\":[{\"id\":41,\"jie\":\"第一节 苹果\"}]}");
        answers.put("api/ykHomework/list", "{\"code\":0,\"rows\":[" + TASK + "}]}");
        // Same idle as the commented bare waits, before the next click.
        waitUntil(() -> true);
        choose(R.id.v_zhang, "zhang");
        choose(R.id.v_jie, "jie");
        // Submitting with nothing uploaded shows a toast and sends no add request.
        firstRow(screen.findViewById(R.id.rv_rv)).findViewById(R.id.tv_confirm).performClick();
        assertEquals("请上传作业", toast());
        assertNull(lastRequest("api/ykHomework/add"));
        waitUntil(() -> true);
    }

    @Test
    public void aTaskWhoseOnlyUploadIsDeletedAsksForOne() throws Exception {
        View task = taskWithAnUploadedPicture();
        ((RecyclerView) task.findViewById(R.id.rv_rv)).getChildAt(0).findViewById(R.id.item_delete_iv).performClick();
        task.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请上传作业", toast());
        assertNull(lastRequest("api/ykHomework/add"));
    }

    /** Opens the chapter or section picker, takes its first row and confirms. */
    private void choose(int field, String tag) {
        screen.findViewById(field).performClick();
        // The dialog's view exists only once the fragment is created, so both are awaited.
        assertTrue(waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && screen.getSupportFragmentManager().findFragmentByTag(tag).getView() != null));
        View dialog = screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
        firstRow(dialog.findViewById(R.id.rv_rv)).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Not asserted: waits for the dialog to leave before the caller goes on.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

}
