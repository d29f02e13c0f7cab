package com.lanrario.yikaotianxia.learn;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import cn.jzvd.JZMediaSystem;

/**
 * The JiaoZi MediaPlayer engine with a play speed. A speed chosen before the player is prepared
 * is applied once it is.
 */
public class MyJZMediaSystem extends JZMediaSystem {
    private float speed = 1.0f;

    public void setSpeeding(float speed) {
        this.speed = speed;
        if (mediaPlayer != null && isPlaying()) {
            applySpeed(mediaPlayer);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        super.onPrepared(mp);
        if (speed != 1.0f) {
            applySpeed(mp);
        }
    }

    private void applySpeed(MediaPlayer mp) {
        PlaybackParams params = mp.getPlaybackParams();
        params.setSpeed(speed);
        mp.setPlaybackParams(params);
    }
}
