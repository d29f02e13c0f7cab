/*
 * Covers the live-course hub and its menu, which opens only for a logged-in user, and the chat and
 * player of live rooms. Users are switched with logIn, and hub tests use a tall screen so all five
 * menu rows are laid out and reachable by position: row 0 loads my live courses, row 1 filters
 * them by status, row 2 loads favourite schools and row 4 is a served school category. Rooms are
 * built from intents carrying name, id and stream URL, and two rooms kept alive together show that
 * a message sent in one reaches the other.
 */
package com.lanrario.yikaotianxia.aaversion.newlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.NewMainActivity;
import com.lanrario.yikaotianxia.aaversion.xuexi.MineStudyLiveFragment;
import com.lanrario.yikaotianxia.aaversion.xuexi.MineXueXiListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;

/**
 * The live-course hub (J38): only for logged-in users, its menu and a school's courses; and the
 * chat of a live room between two users (J39).
 */
public class NewLiveTest extends ScreenTestBase {

    /**
     * The tall-screen qualifier keeps every menu row laid out, so getChildAt(2) exists.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aFavouritesErrorLeavesTheHubsListEmpty() throws Exception {
        logIn(5);
        answerFavouritesWithAnError();
        NewLiveActivity live = open(NewLiveActivity.class, null);
        RecyclerView menu = live.findViewById(R.id.rv_left);
        assertTrue(waitUntil(() -> menu.getChildCount() > 0));
        // The third menu row asks for the favourite schools; once that request is seen, settle
        // lets the error answer be handled, and the right list must then hold no rows.
        click(menu.getChildAt(2));
        assertTrue(waitUntil(() -> lastRequest("api/ykSchoolCollection/list") != null));
        settle();
        assertEquals(0, rows(live.findViewById(R.id.rv_rv)));
    }

    @Test
    @Config(qualifiers = "h2000dp") // the whole menu on screen
    public void theHubNeedsALoginAndLeadsToASchoolsCourses() {
        // Built with nobody logged in.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        while (nextStarted() != null) ; // the start-up permission request
        click(main.findViewById(R.id.home_zhibokecheng));
        // Without a login the tap only shows a toast and starts nothing.
        assertEquals("请先登录", toast());
        assertNull(nextStarted());

        // After logIn(5) the same tap starts the hub, and that intent is reused below to build it.
        logIn(5);
        click(main.findViewById(R.id.home_zhibokecheng));
        Intent hub = nextStarted();
        assertEquals(NewLiveActivity.class.getName(), hub.getComponent().getClassName());

        answers.put("api/ykSchoolLeixin/list", "{\"rows\":[{\"id\":7,\"name\":\"美术院校\"}]}");
        answers.put("api/ykSchool/list", "{\"code\":0,\"rows\":[{\"id\":55,\"name\":\"中央美院\"}]}");
        NewLiveActivity live = Robolectric.buildActivity(NewLiveActivity.class, hub).setup().get();
        RecyclerView menu = live.findViewById(R.id.rv_left);
        assertTrue(waitUntil(() -> menu.getChildCount() > 0));
        // Exactly five menu rows; the first, my live courses, loads at once with zhibotype 1.
        assertEquals(5, menu.getChildCount());
        assertEquals("我的直播课", firstText(menu.getChildAt(0)));
        assertEquals("1", lastRequest("api/ykGoods/mycourses").getRequestUrl().queryParameter("zhibotype"));

        click(menu.getChildAt(1));
        // The wait is on zhibostatus appearing, since the first courses request had none; the
        // second row sends it as 1.
        assertTrue(waitUntil(() -> lastRequest("api/ykGoods/mycourses").getRequestUrl().queryParameter("zhibostatus") != null));
        assertEquals("1", lastRequest("api/ykGoods/mycourses").getRequestUrl().queryParameter("zhibostatus"));

        // The fifth row is the served category (id 7); the school list is requested with it as
        // schoolleixin, and the wait also needs a laid-out row to click.
        click(menu.getChildAt(4));
        RecyclerView schools = live.findViewById(R.id.rv_rv);
        assertTrue(waitUntil(() -> !((BaseQuickAdapter<?, ?>) schools.getAdapter()).getData().isEmpty() && schools.getChildCount() > 0));
        assertEquals("7", lastRequest("api/ykSchool/list").getRequestUrl().queryParameter("schoolleixin"));
        click(schools.getChildAt(0));
        Intent courses = nextStarted();
        assertEquals(MineXueXiListActivity.class.getName(), courses.getComponent().getClassName());
        // Picking the school opens its course list with the school id 55 as an int extra.
        assertEquals(55, courses.getIntExtra("school", 0));
    }

    @Test
    public void twoUsersInALiveRoomReadEachOthersMessages() {
        logIn(5);
        // Both rooms come from the same intent, the first as user 5 and the second as user 6, and
        // both stay alive for the chat below.
        NewReplyLiveActivity first = Robolectric.buildActivity(NewReplyLiveActivity.class, room()).setup().get();
        // The player is the first child of the video container and is given the intent's zhiUrl.
        VideoView video = (VideoView) ((ViewGroup) first.findViewById(R.id.tx_video)).getChildAt(0);
        assertEquals("rtmp://live.example/a", shadowOf(video).getVideoURIString()); // the room plays its URL
        logIn(6);
        NewReplyLiveActivity second = Robolectric.buildActivity(NewReplyLiveActivity.class, room()).setup().get();

        // User 6 sends from the second room; the first room must show one row with the text and
        // sender label u6, the sender's room shows it too, and its input is cleared.
        type(second, R.id.et_input, "老师好");
        click(second.findViewById(R.id.send_tv));

        RecyclerView chat = first.findViewById(R.id.chat_rv);
        assertTrue(waitUntil(() -> chat.getChildCount() == 1));
        assertEquals("老师好", ((TextView) chat.getChildAt(0).findViewById(R.id.chat_content_tv1)).getText().toString());
        assertEquals("u6", ((TextView) chat.getChildAt(0).findViewById(R.id.chat_name_tv1)).getText().toString());
        RecyclerView own = second.findViewById(R.id.chat_rv);
        assertTrue(waitUntil(() -> own.getChildCount() == 1));
        assertEquals("", ((EditText) second.findViewById(R.id.et_input)).getText().toString());
    }

    @Test
    public void theBigClassRoomOpensLoading() {
        logIn(5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewLivePlayingActivity.class)
                .putExtra("roomName", "大班").putExtra("roomId", "90");
        NewLivePlayingActivity room = Robolectric.buildActivity(NewLivePlayingActivity.class, intent).setup().get();
        // The loading image's frame animation is already running after setup, and the room name is
        // taken from the roomName extra.
        assertTrue(((AnimationDrawable) ((ImageView) room.findViewById(R.id.loading_iv)).getDrawable()).isRunning());
        assertEquals("大班", text(room, R.id.room_name_tv));
    }

    /** The user leaves the hub before its menu arrives: the menu comes in while the hub is stopped. */
    @Test
    public void theHubsMenuArrivingAfterItIsLeftIsShownOnReturn() throws Exception {
        logIn(5);
        answers.put("api/ykSchoolLeixin/list", "{\"rows\":[{\"id\":7,\"name\":\"美术院校\"}]}");
        // holdAnswers returns a latch that keeps the menu answer back until it is counted down.
        CountDownLatch stopped = holdAnswers("api/ykSchoolLeixin/list");
        ActivityController<NewLiveActivity> hub = launch(NewLiveActivity.class, null);
        // The hub is paused, its state saved and stopped before the answer is released, so the
        // menu arrives while the hub is stopped.
        hub.pause().saveInstanceState(new Bundle()).stop();
        stopped.countDown();
        // settle lets the held answer be handled; after start and resume the five rows must show
        // and the container must hold the study-live fragment.
        settle();
        hub.start().resume();
        assertEquals(5, rows(hub.get().findViewById(R.id.rv_left)));
        assertTrue(hub.get().getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof MineStudyLiveFragment);
    }

    /**
     * Builds the room intent read in setup: the room name, room id and stream URL, which the first
     * test expects the player to use.
     */
    private static Intent room() {
        return new Intent(RuntimeEnvironment.getApplication(), NewReplyLiveActivity.class)
                .putExtra("roomName", "色彩直播").putExtra("roomId", "88").putExtra("zhiUrl", "rtmp://live.example/a");
    }

}
