/*
 * Plays a live class as an audience member of a TRTC room and runs the room's group chat through
 * the IM manager, with a details tab and a chat tab beside the video. onCreate starts both
 * connections at once: IM logs in and then joins the group named by roomId, while enterRoom joins
 * the TRTC room using the same roomId parsed as an integer. Chat passes through EventBus: an
 * outgoing TxMessageEvent is sent to the group, and each incoming group text is reposted as a
 * TxMessageGetEvent. A loading animation stays up until the first video callback or an error.
 */
package com.lanrario.yikaotianxia.live;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.constant.GenerateTestUserSig;
import com.lanrario.yikaotianxia.live.call.IMMessageMgr;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewLivingPlayActivity extends AppCompatActivity implements IMMessageMgr.IMMessageListener {
    // Tencent Cloud SDKAppID (placeholder)
    private static final int SDK_APP_ID = 0;

    /**
     * Read from the "roomName" intent extra and shown in tvRoomName.
     */
    String roomName = "";

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTab;
    @BindView(R.id.view_pager)
    ViewPager mPager;
    ViewPagerAdapter mPagerAdapter;
    /**
     * Tab labels, matched by index to the fragments that initViewPager adds, so their order must
     * stay the same.
     */
    static String[] titles = {"课程介绍", "聊天内容"};
    @BindView(R.id.tx_video)
    TXCloudVideoView mPlayerView;
    @BindView(R.id.room_name_tv)
    TextView tvRoomName;
    @BindView(R.id.loading_iv)
    ImageView ivLoading;
    /**
     * Set to null by releaseLoading, so later calls to releaseLoading do nothing.
     */
    AnimationDrawable animationDrawable;
    @BindView(R.id.ll_bar)
    LinearLayout llTopBar;
    @BindView(R.id.tv_big)
    ImageView ivFullScreen;
    /**
     * Serves as the IM group id as it stands, and as the TRTC room number after Integer.parseInt.
     */
    String roomId = "";
    /**
     * Handed to the first tab's fragment as its "details" argument.
     */
    String details = "";
    protected TRTCCloudDef.TRTCParams mTRTCParams;
    /**
     * Shared instance for the whole process; it is destroyed in onDestroy, after which this field
     * is null.
     */
    protected TRTCCloud mTRTCCloud;        // SDK 核心类
    IMMessageMgr imMessageMgr;

    /**
     * The order matters: the extras must be read before initViewPager and setText use them, and
     * views must be bound before initAnim touches ivLoading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_living_play);
        EventBus.getDefault().register(this);
        roomName = getIntent().getStringExtra("roomName");
        roomId = getIntent().getStringExtra("roomId");
        details = getIntent().getStringExtra("details");
        imMessageMgr = new IMMessageMgr(this);
        imMessageMgr.setIMMessageListener(this);
        // Fills the @BindView fields through the generated NewLivingPlayActivity_ViewBinding.
        // Until this runs, every bound view is null.
        ButterKnife.bind(this);
        initAnim();
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTRTCCloud.setListener(new TRTCCloudImplListener(this));
        // Keeps the display on while the stream plays, even with no touch input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initViewPager();
        tvRoomName.setText(roomName);
        // The same stored user id is used for IM here and for TRTC in enterRoom, so the user has
        // one identity in chat and video.
        int userId = SPUtils.getInstance().getInt("yk_userId");
        String user_sig = GenerateTestUserSig.genTestUserSig("" + userId);
        // Asynchronous. A login failure hides the loading animation and shows the error, but the
        // video attempt in enterRoom still goes ahead.
        imMessageMgr.initialize("" + userId, user_sig, SDK_APP_ID, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String desc) {
                releaseLoading();
                MyToastUtil.showShort("IM 初始化:" + desc);
                Log.e("trace", "IM onError =" + desc);
            }

            @Override
            public void onSuccess(Object... args) {
                Log.e("trace", "IM onSuccess =" + args.toString());
                // The group can only be joined after login succeeds, so the join is nested in the
                // success callback. A join failure is toasted and ends the loading animation.
                imMessageMgr.jionGroup(roomId, new IMMessageMgr.Callback() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("trace", "IM errInfo =" + desc);
                        MyToastUtil.showShort(desc);
                        releaseLoading();
                    }

                    @Override
                    public void onSuccess(Object... args) {
                        Log.e("trace", "IM onSuccess");
                    }
                });
            }
        });
        // Does not wait for IM, so video can play even if chat fails to connect.
        enterRoom();
    }

    /**
     * The null check covers an ImageView with no drawable. In that case the view is shown, but
     * nothing animates.
     */
    private void initAnim() {
        ivLoading.setVisibility(View.VISIBLE);
        animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    /**
     * Runs on the main thread, so the toast and the follow-up post can touch the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(TxMessageEvent txMessageEvent) {
        String userName = txMessageEvent.userName;
        String message = txMessageEvent.message;
        String time = txMessageEvent.time;
        String userHeadUrl = txMessageEvent.userHeadUrl;
        imMessageMgr.sendGroupTextMessage(userName, userHeadUrl, message, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String desc) {
                MyToastUtil.showShort("消息发送失败 : "+desc);
            }

            @Override
            public void onSuccess(Object... args) {
                // A TxMessageSendEvent is posted only after the server accepts the message, so
                // subscribers show only messages that were actually sent. The message keeps the
                // time given by the sender side.
                EventBus.getDefault().post(new TxMessageSendEvent(userName, message, time, userHeadUrl));
            }
        });
    }

    /**
     * Joins as an audience member in live scene, so the client only receives streams. roomId must
     * be a decimal integer: a null or non-numeric extra makes Integer.parseInt throw from
     * onCreate.
     */
    protected void enterRoom() {
        int userId = SPUtils.getInstance().getInt("yk_userId");
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        mTRTCParams.sdkAppId = SDK_APP_ID;
        mTRTCParams.userId = userId + "";
        mTRTCParams.roomId = Integer.parseInt(roomId);
        mTRTCParams.userSig = GenerateTestUserSig.genTestUserSig(mTRTCParams.userId);
        mTRTCParams.role = TRTCCloudDef.TRTCRoleAudience;
        mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
    }

    /**
     * Builds the two tabs. The first tab receives details in its arguments, and mTab.setViewPager
     * pairs each page with titles by index.
     */
    private void initViewPager() {
        List<BaseLazyFragment> fragments = new ArrayList<>();
        LiveLeftFragment leftFragment = new LiveLeftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("details", details);
        leftFragment.setArguments(bundle);
        fragments.add(leftFragment);
        LiveRightFragment liveRightFragment = new LiveRightFragment();
        fragments.add(liveRightFragment);
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 1, fragments);
        mPager.setAdapter(mPagerAdapter);
        mTab.setViewPager(mPager, titles);
    }

    /**
     * Both buttons decide what to do from the current configuration orientation, not from a stored
     * flag, so they stay correct after a rotation.
     */
    @OnClick({R.id.back_iv, R.id.tv_big})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_big:
                // Entering full screen: the activity turns to landscape, the icon changes to the
                // exit-full-screen image, the system bars are hidden, and the player fills the
                // parent with no margins.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) { //竖屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    Glide.with(this).load(R.drawable.ic_vod_normall).into(ivFullScreen);
                    View decorView = getWindow().getDecorView();
                    // If the decor view is missing, the break leaves the switch early, so the
                    // system-bar and layout changes are skipped while the rotation request still
                    // stands.
                    if (decorView == null) {
                        break;
                    }
                    int uiOptions;
                    // On API 12–18 the bars are hidden plainly. On API 19 and up, IMMERSIVE_STICKY
                    // is added so the bars come back only briefly when the user swipes.
                    if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
                        uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                        decorView.setSystemUiVisibility(uiOptions);
                    } else if (Build.VERSION.SDK_INT >= 19) {
                        uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                        decorView.setSystemUiVisibility(uiOptions);
                    }
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mPlayerView.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                    layoutParams.topMargin = 0;
                    layoutParams.bottomMargin = 0;
                    mPlayerView.setLayoutParams(layoutParams);
                    llTopBar.setVisibility(View.GONE);
                } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    Glide.with(this).load(R.drawable.ic_vod_full_screen).into(ivFullScreen);
                    View decorView = getWindow().getDecorView();
                    if (decorView == null) {
                        break;
                    }
                    int uiOptions;
                    if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
                        uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
                        decorView.setSystemUiVisibility(uiOptions);
                    } else if (Build.VERSION.SDK_INT >= 19) {
                        uiOptions =
                                View.SYSTEM_UI_FLAG_VISIBLE;
                        decorView.setSystemUiVisibility(uiOptions);
                    }
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mPlayerView.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = portraitVideoHeight();
                    layoutParams.leftMargin = SizeUtils.dp2px(12);
                    layoutParams.rightMargin = SizeUtils.dp2px(12);
                    mPlayerView.setLayoutParams(layoutParams);
                    llTopBar.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.back_iv:
                // In landscape, the back button restores the portrait layout instead of closing
                // the screen. Unlike the tv_big branch, it leaves the system UI flags as they are.
                // In portrait, it finishes the activity.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    Glide.with(this).load(R.drawable.ic_vod_full_screen).into(ivFullScreen);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mPlayerView.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = portraitVideoHeight();
                    layoutParams.leftMargin = SizeUtils.dp2px(12);
                    layoutParams.rightMargin = SizeUtils.dp2px(12);
                    mPlayerView.setLayoutParams(layoutParams);
                    llTopBar.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Releases what onCreate acquired: the TRTC room, listener and shared instance, the IM group
     * membership and listener, and the EventBus registration that pairs with the register call in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTRTCCloud != null) {
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
            mTRTCCloud = null;

        }
        if (imMessageMgr != null) {
            // Asynchronous. The callback only logs, because the activity is already being torn
            // down.
            imMessageMgr.quitGroup(roomId, new IMMessageMgr.Callback() {
                @Override
                public void onError(int code, String desc) {
                    Log.e("trace", "退出房间" + desc);
                }

                @Override
                public void onSuccess(Object... args) {
                    Log.e("trace", "退出房间成功");
                }
            });
            imMessageMgr.setIMMessageListener(null);
            imMessageMgr = null;
        }
        // Runs even when mTRTCCloud was already null, freeing the singleton obtained in onCreate.
        TRTCCloud.destroySharedInstance();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The time stamp is the local clock when the message arrives, formatted as HH:mm (for example
     * 14:05), not the time the sender sent it.
     */
    @Override
    public void onGroupTextMessage(String groupId, String fromUser, String userName, String userHeadUrl, String text) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String time = sdf.format(new Date());
        EventBus.getDefault().post(new TxMessageGetEvent(userName, text, time, userHeadUrl));
        Log.e("trace", "onGroupTextMessage =" + text);
    }

    /**
     * Custom and one-to-one messages, group lifecycle events, membership changes and forced logout
     * are only logged here. Connection and pusher changes are ignored.
     */
    @Override
    public void onGroupCustomMessage(String groupId, String fromUser, String customMessage) {
        Log.e("trace", "onGroupCustomMessage =" + customMessage);
    }

    @Override
    public void onC2CCustomMessage(String fromUser, String toUser, String customMessage) {
        Log.e("trace", "onC2CCustomMessage =" + customMessage);
    }

    @Override
    public void onGroupDestroyed(String groupId) {
        Log.e("trace", "onGroupDestroyed =" + groupId);
    }

    @Override
    public void onDebugLog(String log) {
        Log.e("trace", "onDebugLog =" + log);
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onPusherChanged() {
    }


    @Override
    public void onGroupMemberEnter(String groupId, ArrayList<TIMUserProfile> memberProfiles) {
        Log.e("trace", "onGroupMemberEnter =" + groupId);
    }

    @Override
    public void onGroupMemberExit(String groupId, ArrayList<TIMUserProfile> memberProfiles) {
        Log.e("trace", "onGroupMemberExit =" + groupId);
    }

    @Override
    public void onForceOffline() {
        Log.e("trace", "onForceOffline =");
    }


    /**
     * Inner class, so it reads mTRTCCloud and mPlayerView straight from the enclosing activity.
     */
    private class TRTCCloudImplListener extends TRTCCloudListener {
        private WeakReference<NewLivingPlayActivity> mContext;

        public TRTCCloudImplListener(NewLivingPlayActivity activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {//有主播允许打开摄像头
            Log.e("trace", "TRTCCloudImplListener userId=" + userId);
            if (available) {
                mTRTCCloud.startRemoteView(userId, mPlayerView);
            }
            releaseLoading();
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            MyToastUtil.showShort(errMsg);
            Log.e("trace", "TRTCCloudImplListener errMsg =" + errMsg);
            releaseLoading();
        }

    }

    /**
     * Safe to call repeatedly: after the first call animationDrawable is null, so the stop and
     * hide run only once.
     */
    private void releaseLoading() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            ivLoading.setVisibility(View.GONE);
            animationDrawable = null;
        }
    }

    /**
     * Uses the shorter screen side, so the result is the same whether the device is still in
     * landscape or already in portrait. Example: 1080 px wide with 12dp at 36 px gives 1080 - 72 =
     * 1008, then 1008 / 16 = 63, then 63 * 9 = 567. Dividing before multiplying truncates, so 1000
     * gives 558, not 562.
     */
    private int portraitVideoHeight() {
        int screenWidth = Math.min(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        int width = screenWidth - SizeUtils.dp2px(12) * 2;
        return width / 16 * 9;
    }

    /**
     * In landscape the hardware back key does the same portrait restore as the back button, and
     * returns true so the activity stays open. In any other case the key falls through to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                Glide.with(this).load(R.drawable.ic_vod_full_screen).into(ivFullScreen);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mPlayerView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = portraitVideoHeight();
                layoutParams.leftMargin = SizeUtils.dp2px(12);
                layoutParams.rightMargin = SizeUtils.dp2px(12);
                mPlayerView.setLayoutParams(layoutParams);
                llTopBar.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
