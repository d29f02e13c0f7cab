/*
 * Plays one live room and runs its group chat alongside it. onCreate reads the room name, id,
 * stream URL and details from the launching Intent, starts playback in SuperPlayerView and builds
 * two tabs for the course introduction and the chat. It then logs into the IM service with a
 * signature made from the stored user id, and joins the room's group once login succeeds. Chat
 * travels over EventBus: a TxMessageEvent is sent to the group and, on success, posted back as a
 * TxMessageSendEvent, while incoming group text is posted as a TxMessageGetEvent. In both
 * directions the text also appears as danmu when danmu is shown.
 */
package com.lanrario.yikaotianxia.live;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.constant.GenerateTestUserSig;
import com.lanrario.yikaotianxia.live.bean.VideoModel;
import com.lanrario.yikaotianxia.live.call.IMMessageMgr;
import com.lanrario.yikaotianxia.superplayer.SuperPlayerView;
import com.lanrario.yikaotianxia.superplayer.TCDanmuView;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播播放页面
 */
public class LivePlayingActivity extends AppCompatActivity implements IMMessageMgr.IMMessageListener, SuperPlayerView.OnSuperPlayerViewCallback {

    // Tencent Cloud SDKAppID
    private static final int SDK_APP_ID = 0;

    /**
     * Created in onCreate; after leaving the group, onDestroy clears its listener and sets it to
     * null.
     */
    IMMessageMgr imMessageMgr;
    @BindView(R.id.tx_video)
    SuperPlayerView mSuperPlayerView;
    /**
     * Taken from the player after binding and used by both the send and receive paths, which check
     * it for null.
     */
    TCDanmuView mDanMu;
    /**
     * Tab labels, in the same order as the fragments added in initViewPager.
     */
    static String[] titles = {"课程介绍", "聊天内容"};
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTab;
    @BindView(R.id.view_pager)
    ViewPager mPager;
    ViewPagerAdapter mPagerAdapter;
    @BindView(R.id.room_name_tv)
    TextView tvRoomName;
    /**
     * These defaults are replaced by Intent extras in onCreate; getStringExtra returns null for a
     * missing key, so they can be null afterwards.
     */
    String roomName = "";
    String roomId = "";
    String roomUrl = "";
    String details = "";
    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.ll_bar)
    LinearLayout llTopBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_playing);
        roomName = getIntent().getStringExtra("roomName");
        roomId = getIntent().getStringExtra("roomId");
        roomUrl = getIntent().getStringExtra("zhiUrl");
        details = getIntent().getStringExtra("details");
        imMessageMgr = new IMMessageMgr(this);
        imMessageMgr.setIMMessageListener(this);
        // The @BindView fields are null until this call, so every use of the player and tab views
        // must come after it.
        ButterKnife.bind(this);
        mSuperPlayerView.setPlayerViewCallback(this);
        EventBus.getDefault().register(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initViewPager();
        // Fetched once here and reused for every message shown as danmu.
        mDanMu = mSuperPlayerView.getmDanmuView();
        /*开始播放*/
        VideoModel videoModel = new VideoModel();
        // playVideoModel uses the URL's prefix to decide whether it is a superplayer link or a
        // plain stream URL.
        videoModel.appid = SDK_APP_ID;
        videoModel.videoURL = roomUrl;
        videoModel.title = roomName;
        playVideoModel(videoModel);
        tvRoomName.setText(roomName);
        int userId = SPUtils.getInstance().getInt("yk_userId");
        String userSig = GenerateTestUserSig.genTestUserSig(userId + "");
        // The room's group is joined only inside the login success callback, so joining always
        // follows a successful login. A login error only logs and toasts, leaving chat without a
        // group.
        imMessageMgr.initialize(userId + "", userSig, SDK_APP_ID, new IMMessageMgr.Callback() {
            @Override
            public void onError(int i, String s) {
                Log.e("han", "IM login onError : " + i + " " + s);
                MyToastUtil.showShort("IM login onError : " + s);
            }

            @Override
            public void onSuccess(Object... objects) {
                imMessageMgr.jionGroup(roomId, new IMMessageMgr.Callback() {
                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onSuccess(Object... objects) {

                    }
                });
            }
        });
    }

    /**
     * Handles txsuperplayer links by reading appId, fileId and psign from the query string.
     * Example: ...?appId=12&fileId=ab&psign=x gives appId 12, fileId ab, pSign x. A missing appId
     * becomes 0. A non-numeric one makes Integer.valueOf throw; the error is caught, logged and
     * toasted, and false is returned.
     */
    private boolean playSuperPlayerVideo(VideoModel videoModel) {
        SuperPlayerModel model = new SuperPlayerModel();

        String url = videoModel.videoURL;
        String appIdString = getValueByName(url, "appId");
        try {
            model.appId = appIdString.equals("") ? 0 : Integer.valueOf(appIdString);
            SuperPlayerVideoId videoId = new SuperPlayerVideoId();
            videoId.fileId = getValueByName(url, "fileId");
            videoId.pSign = getValueByName(url, "psign");
            model.videoId = videoId;
            mSuperPlayerView.playWithModel(model);
        } catch (Exception e) {
            Log.e("han", "playSuperPlayerVideo error", e);
            MyToastUtil.showShort("play onError : " + e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * 取出 URL 中指定参数的值，没有时返回空字符串
     */
    private String getValueByName(String url, String name) {
        String result = "";
        // With no '?', indexOf returns -1 and substring(0) treats the whole URL as the query.
        int index = url.indexOf("?");
        String temp = url.substring(index + 1);
        String[] keyValue = temp.split("&");
        for (String str : keyValue) {
            // Matching needs name plus '=', so a longer key such as appIdX does not match. It is
            // case-sensitive, and only the first hit is used.
            if (str.startsWith(name + "=")) {
                result = str.replace(name + "=", "");
                break;
            }
        }
        return result;
    }

    /**
     * Chooses how to play. A non-empty URL with the superplayer prefix goes to
     * playSuperPlayerVideo. Any other non-empty URL plays directly, with its title and any
     * alternative URLs. With no URL the fileid is used, and with neither the model carries only
     * the appId.
     */
    private void playVideoModel(VideoModel videoModel) {
        SuperPlayerModel model = new SuperPlayerModel();
        model.appId = videoModel.appid;

        // 取出地址，设置到播放器之中
        if (!TextUtils.isEmpty(videoModel.videoURL)) {
            // 超级播放器格式
            if (isSuperPlayerVideo(videoModel)) {
                playSuperPlayerVideo(videoModel);
                // Returns early so the plain-URL model below is not played as well.
                return;
            }

            model.title = videoModel.title;
            model.url = videoModel.videoURL;
            model.multiURLs = new ArrayList<>();
            if (videoModel.multiVideoURLs != null) {
                for (VideoModel.VideoPlayerURL videoURL : videoModel.multiVideoURLs) {
                    SuperPlayerModel.SuperPlayerURL url = new SuperPlayerModel.SuperPlayerURL(videoURL.url, videoURL.title);
                    model.multiURLs.add(url);
                }
            }
        } else if (!TextUtils.isEmpty(videoModel.fileid)) {
            // fileid播放
            model.videoId = new SuperPlayerVideoId();
            model.videoId.fileId = videoModel.fileid;
        }

        mSuperPlayerView.playWithModel(model);
    }

    private boolean isSuperPlayerVideo(VideoModel videoModel) {
        // Only the play_vod form of the scheme counts, matched on the string prefix.
        return videoModel.videoURL.startsWith("txsuperplayer://play_vod");
    }

    /**
     * Runs on the main thread. The outgoing message is echoed to the chat as a TxMessageSendEvent
     * and shown as danmu only after the IM send succeeds; a failed send shows only a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(TxMessageEvent event) {
        imMessageMgr.sendGroupTextMessage(event.userName, event.userHeadUrl, event.message, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String msg) {
                MyToastUtil.showShort("sendMessage onError : " + msg);
            }

            @Override
            public void onSuccess(Object... args) {
                TxMessageSendEvent event1 = new TxMessageSendEvent(
                        event.userName,
                        event.message,
                        event.time,
                        event.userHeadUrl
                );
                EventBus.getDefault().post(event1);
                if (mDanMu != null && mDanMu.mShowDanmu) {
                    mDanMu.sendDanmu(event.message);
                }
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }

    /**
     * The first page receives the Intent's details string as an argument, and the second takes
     * none; the fragment order must match titles.
     */
    private void initViewPager() {
        List<BaseLazyFragment> fragments = new ArrayList<>();
        LiveLeftFragment fragment1 = new LiveLeftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("details", details);
        fragment1.setArguments(bundle);
        fragments.add(fragment1);
        fragments.add(new LiveRightFragment());
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        mPager.setAdapter(mPagerAdapter);
        mTab.setViewPager(mPager, titles);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // State and mode are compared as the raw ints SuperPlayerView returns. State 1 resumes
        // playback and switches mode 3 back to mode 1. Mode 2 hides the status and navigation bars
        // again.
        if (mSuperPlayerView.getPlayState() == 1) {
            mSuperPlayerView.onResume();
            if (mSuperPlayerView.getPlayMode() == 3) {
                mSuperPlayerView.requestPlayMode(1);
            }
        }
        if (mSuperPlayerView.getPlayMode() == 2) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                return;
            }
            // API levels 12 to 18 get plain fullscreen flags, level 19 and above add sticky
            // immersive mode, and level 11 and below get no change.
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else if (Build.VERSION.SDK_INT >= 19) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // In mode 3 the player keeps running while the activity is paused.
        if (mSuperPlayerView.getPlayMode() != 3) {
            mSuperPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the group is asynchronous; the listener is cleared and the manager dropped at
        // once, so the result only reaches the log callbacks below.
        if (imMessageMgr != null) {
            imMessageMgr.quitGroup(roomId, new IMMessageMgr.Callback() {
                @Override
                public void onError(int code, String msg) {
                    Log.e("han", "退出房间" + msg);
                }

                @Override
                public void onSuccess(Object... args) {
                    Log.e("han", "退出房间成功");
                }
            });
            imMessageMgr.setIMMessageListener(null);
            imMessageMgr = null;
        }

        // The player is always released, but reset only outside mode 3, before EventBus is
        // unregistered last.
        mSuperPlayerView.release();
        if (mSuperPlayerView.getPlayMode() != 3) {
            mSuperPlayerView.resetPlayer();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * The float-window and small-return callbacks take no action in this activity.
     */
    @Override
    public void onStartFloatWindowPlay() {
    }

    @Override
    public void onClickFloatCloseBtn() {
    }

    @Override
    public void onClickSmallReturnBtn() {
    }

    @Override
    public void onStartFullScreenPlay() {
        // Hides the top bar while fullscreen playback is on; onStopFullScreenPlay shows it again.
        llTopBar.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        llTopBar.setVisibility(View.VISIBLE);
    }

    /**
     * Connection, member, custom-message and group-destroyed callbacks are left empty; only group
     * text messages are handled.
     */
    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onForceOffline() {

    }

    @Override
    public void onPusherChanged() {

    }

    @Override
    public void onGroupMemberEnter(String s, ArrayList<TIMUserProfile> arrayList) {

    }

    @Override
    public void onGroupMemberExit(String s, ArrayList<TIMUserProfile> arrayList) {

    }

    @Override
    public void onGroupCustomMessage(String groupId, String sender, String customMessage) {

    }

    @Override
    public void onGroupTextMessage(String groupId, String sender, String senderNickName, String senderHeadImage, String textMessage) {
        // Each incoming message is stamped with the local HH:mm time when it arrives, not the
        // sender's time, before it is posted as a TxMessageGetEvent.
        String time = new SimpleDateFormat("HH:mm").format(new Date());
        TxMessageGetEvent event = new TxMessageGetEvent(senderNickName, textMessage, time, senderHeadImage);
        EventBus.getDefault().post(event);
        if (mDanMu != null && mDanMu.mShowDanmu) {
            mDanMu.sendDanmu(textMessage);
        }
    }

    @Override
    public void onC2CCustomMessage(String sender, String senderNickName, String customMessage) {

    }

    @Override
    public void onDebugLog(String log) {

    }

    @Override
    public void onGroupDestroyed(String groupName) {

    }
}
