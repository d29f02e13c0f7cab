/*
 * Sets up the player with the intent's path in normal window mode and an empty title, and releases
 * JiaoZi playback when the screen pauses.
 */
package com.lanrario.yikaotianxia.learn;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;

/**
 * Plays the "path" extra in a plain JiaoZi player; back closes the screen.
 */
public class PlayVideoActivity extends BaseActivity {
    JZVideoPlayerStandard standard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initView() {
        standard.setUp(getIntent().getStringExtra("path"), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
    }

    public void onClick() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing in onPause stops playback once the screen leaves the foreground, so sound does
        // not continue behind another screen.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the key itself, for example by leaving
        // full screen; only otherwise does the activity close.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
