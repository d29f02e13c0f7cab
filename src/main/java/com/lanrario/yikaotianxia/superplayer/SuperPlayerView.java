/*
 * Stacks a VideoView with a danmaku layer on top, both filling the frame. playWithModel picks a
 * URL and starts playback, setting the play state; onResume uses that state, while completion,
 * resetPlayer and release set it back to stopped. The play mode lives only in this view:
 * requestPlayMode stores it and reports changes to the callback, which must do any real resizing.
 * A tap on the frame toggles between window and full screen.
 */
package com.lanrario.yikaotianxia.superplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.tencent.liteav.demo.play.SuperPlayerModel;

/**
 * Player of the live and replay rooms, on the framework VideoView, with the danmaku layer over it.
 * It plays the model's URL (or its first quality); a cloud file id alone cannot be resolved without
 * the cloud, so nothing plays then. A tap switches between window and full screen.
 */
public class SuperPlayerView extends FrameLayout {
    /**
     * Only stopped and playing are tracked; onPause leaves the state as it is, so onResume can
     * restart.
     */
    public static final int PLAY_STATE_STOPPED = 0;
    public static final int PLAY_STATE_PLAYING = 1;
    public static final int PLAY_MODE_WINDOW = 1;
    public static final int PLAY_MODE_FULLSCREEN = 2;
    /**
     * Float mode is reached only through requestPlayMode; the tap toggle never chooses it.
     */
    public static final int PLAY_MODE_FLOAT = 3;

    /**
     * This view itself calls only onStartFullScreenPlay, onStopFullScreenPlay and
     * onStartFloatWindowPlay.
     */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    private final VideoView mVideoView;
    private final TCDanmuView mDanmuView;
    private OnSuperPlayerViewCallback mCallback;
    private int mPlayState = PLAY_STATE_STOPPED;
    private int mPlayMode = PLAY_MODE_WINDOW;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        // Added first so it lies under the danmaku layer, which is added second and drawn on top.
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mDanmuView = new TCDanmuView(context);
        addView(mDanmuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Reset on completion so that a later onResume does not restart a video that has
                // finished.
                mPlayState = PLAY_STATE_STOPPED;
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // From float mode a tap also goes to full screen, since only full screen maps back
                // to window.
                requestPlayMode(mPlayMode == PLAY_MODE_FULLSCREEN ? PLAY_MODE_WINDOW : PLAY_MODE_FULLSCREEN);
            }
        });
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mCallback = callback;
    }

    /**
     * Returns the same layer for the view's whole life; texts sent to it are drawn over the video.
     */
    public TCDanmuView getmDanmuView() {
        return mDanmuView;
    }

    public void playWithModel(SuperPlayerModel model) {
        String url = model.url;
        // Falls back to the first quality only when url is empty and the list has entries, e.g.
        // url "" with two qualities plays the first one's url.
        if (TextUtils.isEmpty(url) && model.multiURLs != null && !model.multiURLs.isEmpty()) {
            url = model.multiURLs.get(0).url;
        }
        if (TextUtils.isEmpty(url)) {
            // With no URL nothing is touched: any current video keeps playing and the state stays
            // as it was.
            return;
        }
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.start();
        // Marked playing at once, before the media is prepared; the VideoView itself starts when
        // preparation ends.
        mPlayState = PLAY_STATE_PLAYING;
    }

    public int getPlayState() {
        return mPlayState;
    }

    public int getPlayMode() {
        return mPlayMode;
    }

    /**
     * The mode is stored even with no callback or an unchanged mode. Window to full screen calls
     * onStartFullScreenPlay; full screen to float calls onStopFullScreenPlay, then
     * onStartFloatWindowPlay; float to window calls nothing.
     */
    public void requestPlayMode(int playMode) {
        int old = mPlayMode;
        mPlayMode = playMode;
        if (mCallback == null || old == playMode) {
            return;
        }
        if (playMode == PLAY_MODE_FULLSCREEN) {
            mCallback.onStartFullScreenPlay();
        } else if (old == PLAY_MODE_FULLSCREEN) {
            mCallback.onStopFullScreenPlay();
        }
        if (playMode == PLAY_MODE_FLOAT) {
            mCallback.onStartFloatWindowPlay();
        }
    }

    /**
     * Pauses for the activity's pause; the play state stays, so onResume goes on.
     */
    public void onPause() {
        mVideoView.pause();
    }

    public void onResume() {
        // Only a playing state restarts; after completion, resetPlayer or release the video stays
        // stopped.
        if (mPlayState == PLAY_STATE_PLAYING) {
            mVideoView.start();
        }
    }

    public void resetPlayer() {
        mVideoView.stopPlayback();
        mPlayState = PLAY_STATE_STOPPED;
        // The mode goes back to window directly, so no callback hears of a full-screen or float
        // exit here.
        mPlayMode = PLAY_MODE_WINDOW;
    }

    public void release() {
        mVideoView.stopPlayback();
        // Also clears any running danmaku texts; unlike resetPlayer, the play mode is kept.
        mDanmuView.removeAllViews();
        mPlayState = PLAY_STATE_STOPPED;
    }
}
