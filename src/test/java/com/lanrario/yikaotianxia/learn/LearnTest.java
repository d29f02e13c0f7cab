/*
 * Exercises the course player screen. openCourse serves a one-chapter catalogue whose video URLs
 * are stored encoded, then waits until the player has data sources. Tests then click a section
 * row, which asks the jieinfo endpoint before the playing URL changes. Playback is driven by
 * registering media info with ShadowMediaPlayer and handing JZMediaManager a surface, after which
 * pausing the activity reports study time. JZMediaManager.instance() and JZVideoPlayerManager are
 * reached as singletons, so player state is read through them rather than through the activity.
 * The last test follows a download from the queue through the cache screen to the offline player.
 */
package com.lanrario.yikaotianxia.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.xuexi.MineXueXiListActivity;
import com.lanrario.yikaotianxia.okgo.OkDownload;
import com.lanrario.yikaotianxia.okgo.download.DownloadTask;
import com.lzy.okgo.model.Progress;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Course videos (J34) and their offline copies (J35): the catalogue of LearnActivity, the
 * per-section check before playing, the study minutes and the download queue.
 */
public class LearnTest extends ScreenTestBase {

    /** A video URL as the server stores it: base64 of the URL plus five junk characters. */
    private static String stored(String url) {
        // The suffix is appended before encoding, so the app has to decode and then drop the last
        // five characters to get back the address the tests compare against.
        return Base64.getEncoder().encodeToString((url + "x9k2q").getBytes());
    }

    /**
     * URLs point at the test's own server under /YK/files/, so the download test can serve the
     * file by its path.
     */
    private String url(String name) {
        return server.url("/YK/files/" + name).toString();
    }

    private ActivityController<LearnActivity> openCourse() {
        // Two sections in one chapter. Section 11 has only url1; section 12 also has url2, whose
        // file name holds Chinese characters and a space to exercise URL encoding.
        answers.put("api/ykVideo/list", "{\"code\":0,\"rows\":[{\"zhang\":\"第一章\",\"authorName\":\"王老师\",\"ykCourses\":["
                + "{\"id\":11,\"zhang\":\"第一章\",\"jie\":\"素描基础\",\"ykVideo\":{\"id\":101,\"url1\":\"" + stored(url("a.mp4")) + "\"}},"
                + "{\"id\":12,\"zhang\":\"第一章\",\"jie\":\"色彩\",\"ykVideo\":{\"id\":102,\"url1\":\"" + stored(url("b.mp4"))
                + "\",\"url2\":\"" + stored(url("") + "色彩 hd.mp4") + "\"}}]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnActivity.class)
                .putExtra("id", 3).putExtra("title", "素描课");
        ActivityController<LearnActivity> course = launch(LearnActivity.class, intent);
        // dataSourceObjects is filled once the catalogue has been parsed and the first section
        // handed to the player, so a non-null value marks the screen as ready.
        assertTrue(waitUntil(() -> course.get().jzPlayer.dataSourceObjects != null));
        return course;
    }

    private static Object playing(LearnActivity course) {
        // Returns what JZUtils reports as the current source for the player's data sources and
        // selected index. The tests compare it with plain URLs.
        return JZUtils.getCurrentFromDataSource(course.jzPlayer.dataSourceObjects, course.jzPlayer.currentUrlMapIndex);
    }

    private static View section(LearnActivity course, int index) {
        RecyclerView sections = course.findViewById(R.id.learn_item_one_rv);
        // The wait result is ignored. If the row never appears, getChildAt returns null and the
        // caller's click fails with a NullPointerException.
        waitUntil(() -> sections.getChildCount() > index);
        return sections.getChildAt(index);
    }

    @Test
    public void watchesASectionAfterTheCheckAndReportsTheMinutes() {
        // logIn(5) supplies the userId that is read back from the catalogue request and the
        // study-time request.
        logIn(5);
        launch(MineXueXiListActivity.class, null);
        ActivityController<LearnActivity> course = openCourse();

        assertEquals("5", lastRequest("api/ykVideo/list").getRequestUrl().queryParameter("userId"));
        assertEquals("3", lastRequest("api/ykVideo/list").getRequestUrl().queryParameter("goodsId"));
        // Before any click, the first section is playing, decoded from its url1.
        assertEquals(url("a.mp4"), playing(course.get()));
        assertEquals("素描课", ((TextView) course.get().findViewById(R.id.tv_course_name)).getText().toString());

        answers.put("api/ykVideo/jieinfo", "{\"code\":0}");
        // Row 1 is section 12. Its id goes to jieinfo as jieId, and the player switches to b.mp4
        // once that answer comes back.
        section(course.get(), 1).performClick();
        assertTrue(waitUntil(() -> url("b.mp4").equals(playing(course.get()))));
        assertEquals("12", lastRequest("api/ykVideo/jieinfo").getRequestUrl().queryParameter("jieId"));
        // a Chinese file name is sent percent-encoded, the rest of the URL as it is
        assertEquals(url("") + "%E8%89%B2%E5%BD%A9+hd.mp4",
                ((java.util.Map<?, ?>) course.get().jzPlayer.dataSourceObjects[0]).get("高清"));

        // The surface the device gives the player, which prepares the media on it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url("b.mp4")), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Until a surface is offered, JZMediaManager has no MediaPlayer. The media info registered
        // above gives the shadow player a 60000 ms duration and no preparation delay.
        JZMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(0), 16, 9);
        assertTrue(waitUntil(() -> ((JZMediaSystem) JZMediaManager.instance().jzMediaInterface).mediaPlayer != null));
        answers.put("api/ykUserVideo/add", "{\"code\":0}");
        // Pausing the activity is what sends the study-time report. Playback never advanced, hence
        // time 0 below.
        course.pause();
        assertTrue(waitUntil(() -> lastRequest("api/ykUserVideo/add") != null));
        RecordedRequest record = lastRequest("api/ykUserVideo/add");
        assertEquals("5", record.getRequestUrl().queryParameter("userId"));
        // videoId is the ykVideo id 102 of section 12, and courseId is the id 3 from the intent
        // extras.
        assertEquals("102", record.getRequestUrl().queryParameter("videoId"));
        assertEquals("3", record.getRequestUrl().queryParameter("courseId"));
        assertEquals("0", record.getRequestUrl().queryParameter("time"));

        closed(course);
        course.destroy();
        assertNull("leaving the course stops its video", JZVideoPlayerManager.getCurrentJzvd());
    }

    @Test
    public void aSectionTheServerRefusesKeepsThePlayerAndSaysWhy() {
        logIn(5);
        ActivityController<LearnActivity> course = openCourse();
        // Code 1 with a msg is the refusal case; the msg is expected back as a toast.
        answers.put("api/ykVideo/jieinfo", "{\"code\":1,\"msg\":\"请先购买课程\"}");

        section(course.get(), 1).performClick();

        assertTrue(waitUntil(() -> "请先购买课程".equals(toast())));
        // The player stays on a.mp4, so a refused section never replaces the current source.
        assertEquals(url("a.mp4"), playing(course.get()));
    }

    @Test
    public void aChapterWithoutSectionsLeavesTheOthersPlayable() {
        logIn(5);
        // The second chapter has no ykCourses key at all. The test expects parsing to skip it
        // without losing the first chapter's rows.
        answers.put("api/ykVideo/list", "{\"code\":0,\"rows\":[{\"zhang\":\"第一章\",\"ykCourses\":["
                + "{\"id\":11,\"jie\":\"素描基础\",\"ykVideo\":{\"id\":101,\"url1\":\"" + stored(url("a.mp4")) + "\"}},"
                + "{\"id\":12,\"jie\":\"色彩\",\"ykVideo\":{\"id\":102,\"url1\":\"" + stored(url("b.mp4")) + "\"}}]},"
                + "{\"zhang\":\"第二章\"}]}");
        answers.put("api/ykVideo/jieinfo", "{\"code\":0}");
        LearnActivity course = open(LearnActivity.class, new Intent(RuntimeEnvironment.getApplication(), LearnActivity.class).putExtra("id", 3));
        assertTrue(waitUntil(() -> course.jzPlayer.dataSourceObjects != null));

        // Media info is registered before the click so that b.mp4 can be prepared once the surface
        // arrives.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url("b.mp4")), new ShadowMediaPlayer.MediaInfo(60000, 0));
        section(course, 1).performClick();

        assertTrue(waitUntil(() -> url("b.mp4").equals(playing(course))));
        // The surface the device gives the player, so that leaving the screen can pause it.
        JZMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(0), 16, 9);
        assertTrue(waitUntil(() -> ((JZMediaSystem) JZMediaManager.instance().jzMediaInterface).mediaPlayer != null));
    }

    @Test
    public void theVideoGoesOnWhenTheUserComesBack() {
        logIn(5);
        ActivityController<LearnActivity> course = openCourse();
        answers.put("api/ykVideo/jieinfo", "{\"code\":0}");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url("b.mp4")), new ShadowMediaPlayer.MediaInfo(60000, 0));
        section(course.get(), 1).performClick();
        assertTrue(waitUntil(() -> url("b.mp4").equals(playing(course.get()))));
        JZMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(0), 16, 9);
        assertTrue(waitUntil(() -> ((JZMediaSystem) JZMediaManager.instance().jzMediaInterface).mediaPlayer != null));
        MediaPlayer player = ((JZMediaSystem) JZMediaManager.instance().jzMediaInterface).mediaPlayer;
        // This rendering-start info event is what the wait below relies on to see the player reach
        // the playing state.
        shadowOf(player).invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        assertTrue(waitUntil(() -> course.get().jzPlayer.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING));

        // Pause and resume are chained, so the assertion checks that the state after coming back
        // is still playing.
        course.pause().resume();

        assertEquals(JZVideoPlayer.CURRENT_STATE_PLAYING, course.get().jzPlayer.currentState);
    }

    @Test
    public void theSpeedButtonSwitchesTheSpeed() {
        logIn(5);
        ActivityController<LearnActivity> course = openCourse();
        ViewGroup bar = course.get().jzPlayer.bottomContainer;
        TextView speed = null;
        // The speed label is found by its text among the bottom bar's children. If none matches,
        // speed stays null and the click below throws.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView && "倍速".contentEquals(((TextView) bar.getChildAt(i)).getText())) {
                speed = (TextView) bar.getChildAt(i);
            }
        }

        // One click moves from the initial label to 1.25X and shows a toast about switching speed.
        speed.performClick();

        assertEquals("1.25X", speed.getText().toString());
        assertEquals("正在切换倍速", toast());
    }

    @Test
    public void downloadsASectionAndPlaysItOffline() throws Exception {
        logIn(5);
        // Storage permission is granted first because the download writes a file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The download URL's path is answered with these bytes, so the saved file must contain
        // exactly them.
        answers.put("files/a.mp4", "video-bytes");
        ActivityController<LearnActivity> course = openCourse();

        section(course.get(), 0).findViewById(R.id.vide_download).performClick();

        assertEquals("已添加至下载队列~~", ShadowToast.getTextOfLatestToast());
        // Tasks are keyed by the video URL, here the decoded url1 of section 11.
        DownloadTask task = OkDownload.getInstance().getTask(url("a.mp4"));
        assertTrue(waitUntil(() -> task.progress.status == Progress.FINISH));
        assertEquals("video-bytes", new String(Files.readAllBytes(new File(task.progress.filePath).toPath())));
        // A second click on a finished download gives the already-downloaded toast instead of
        // queueing it again.
        section(course.get(), 0).findViewById(R.id.vide_download).performClick();
        assertEquals("已下载", ShadowToast.getTextOfLatestToast());

        course.get().findViewById(R.id.iv_cache).performClick();
        Intent cache = nextStarted();
        DownLoadActivity downloads = open(DownLoadActivity.class, cache);
        ((androidx.viewpager.widget.ViewPager) downloads.findViewById(R.id.vp_download)).setCurrentItem(1);
        RecyclerView done = downloads.findViewById(R.id.rv_download_done);
        assertTrue(waitUntil(() -> done.getChildCount() == 1));
        // The finished row opens the offline player with the file path of the completed task.
        done.getChildAt(0).performClick();

        Intent play = nextStarted();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(task.progress.filePath, play.getStringExtra("path"));
    }
}
