/*
 * Keeps the chosen speed in a field and applies it to the MediaPlayer when it can: at once while
 * playing, otherwise when start or onPrepared next runs.
 */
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
    private boolean speedPending;

    public void setSpeeding(float speed) {
        this.speed = speed;
        if (mediaPlayer != null && isPlaying()) {
            applySpeed(mediaPlayer);
        } else {
            speedPending = true;
        }
    }

    @Override
    public void start() {
        super.start();
        if (speedPending && mediaPlayer != null) {
            speedPending = false;
            applySpeed(mediaPlayer);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        super.onPrepared(mp);
        speedPending = false;
        // 1.0 is the normal rate, so only other speeds are pushed; for example, 1.5 picked before
        // preparing is set here, and the pending flag is cleared either way.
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
