/*
 * Plays the video whose URL arrives as the path extra, opening it straight into the player's
 * fullscreen mode on the IJK media engine. The activity registers on the EventBus in initView and
 * unregisters in onDestroy. Each SpeedEvent changes the speed on both engine objects and shows a
 * toast. JZVideoPlayer.setMediaInterface is static and shared by every player, so the IJK engine
 * is set again on resume and after all videos are released on pause.
 */
package com.lanrario.yikaotianxia.learn;

import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.event.SpeedEvent;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPlayActivity extends BaseActivity {
    @BindView(R.id.vi_video)
    MyJZVideoPlayerStandard viVideo;
    String path;
    /**
     * The single quality label, used as the only key of the URL map given to the player.
     */
    private String[] mediaName = {"标清"};
    private MyJZMediaSystem mJZMediaSystem;
    private MyIJKMediaSystem mIJKMediaSystem;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mJZMediaSystem = new MyJZMediaSystem();
        mIJKMediaSystem = new MyIJKMediaSystem();
        // This is set before initPlayerUrl so that fullscreen playback starts on the IJK engine.
        JZVideoPlayer.setMediaInterface(mIJKMediaSystem);
        path = getIntent().getStringExtra("path");
        initPlayerUrl(path);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    private void initPlayerUrl(String path) {
        LinkedHashMap map = new LinkedHashMap<String, String>();
        map.put(mediaName[0], path);
        HashMap<String, String> header = new HashMap<>();
        header.put("key", "value");
        // data source: url map, looping flag, request headers
        Object[] dataSource = new Object[3];
        dataSource[0] = map;
        dataSource[1] = false;
        dataSource[2] = header;
        // Playback starts in fullscreen at position index 0 of the map, with an empty title.
        MyJZVideoPlayerStandard.startFullscreen(this, MyJZVideoPlayerStandard.class, dataSource, 0, "");
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEventPostSpeed(SpeedEvent event) {
        // Both engines get the speed, so it holds whichever engine is active. POSTING delivers on
        // the thread that posted the event.
        mJZMediaSystem.setSpeeding(event.getSpeed());
        mIJKMediaSystem.setSpeeding(event.getSpeed());
        Toast.makeText(this, "正在切换倍速:" + event.getSpeed(), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JZVideoPlayer.setMediaInterface(mIJKMediaSystem);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every playing video stops when the activity leaves the foreground, and the engine is
        // reset so that the next start uses IJK.
        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayer.setMediaInterface(mIJKMediaSystem);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
