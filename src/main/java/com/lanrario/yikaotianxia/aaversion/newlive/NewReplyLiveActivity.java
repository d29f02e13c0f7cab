/*
 * Plays a replay video in a player view while showing a group chat for the same room in two chat
 * lists, one for the normal layout and one for full screen. The intent supplies the room id and
 * video address. initView sets up the player, the lists and the IM login, and joins the group only
 * after login succeeds. Sent and received texts go into one shared list that both adapters
 * display, and also into the danmu overlay when it is shown. Leaving the screen quits the group
 * and releases the player.
 */
package com.lanrario.yikaotianxia.aaversion.newlive;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.YkUserBean;
import com.lanrario.yikaotianxia.constant.GenerateTestUserSig;
import com.lanrario.yikaotianxia.live.ChatItemTwoAdapter;
import com.lanrario.yikaotianxia.live.bean.CustomAudienceInfo;
import com.lanrario.yikaotianxia.live.bean.VideoModel;
import com.lanrario.yikaotianxia.live.call.IMMessageMgr;
import com.lanrario.yikaotianxia.superplayer.SuperPlayerView;
import com.lanrario.yikaotianxia.superplayer.TCDanmuView;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewReplyLiveActivity extends BaseActivity implements IMMessageMgr.IMMessageListener,
        SuperPlayerView.OnSuperPlayerViewCallback{

    private static final String NORMAL_PLAY_URL = "";
    @BindView(R.id.tx_video)
    SuperPlayerView mSuperPlayerView;   //点播视频条


    @BindView(R.id.chat_rv)
    RecyclerView mRv;   //聊天信息展示列表1
    @BindView(R.id.chat_rv2)
    RecyclerView mRv2;   //聊天消息展示列表2

    @BindView(R.id.et_input)
    EditText etInput; //聊天框
    @BindView(R.id.et_input2)
    EditText etInput2; //聊天框

    /**
     * Single backing list handed to both adapters in initRv, so one add appears in both chat lists
     * after each notifyDataSetChanged.
     */
    List<CustomAudienceInfo> list = new ArrayList<>();
    ChatItemTwoAdapter mAdapter;
    ChatItemFullAdapter mFullAdapter;

    IMMessageMgr imMessageMgr;
    TCDanmuView mDanMu;//弹幕容器

    String roomName = "";
    String roomId = "";
    String roomUrl = "";

    /**
     * Sender name and avatar attached to outgoing messages; filled from the logged-in user in
     * initRv and left empty if no user info is present.
     */
    String userName = "";
    String userHeadUrl = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_reply_live;
    }

    @Override
    public void initView() {

        // roomId must be set here because the group join after login and quitGroup in onDestroy
        // both use it.
        roomName = getIntent().getStringExtra("roomName");
        roomId = getIntent().getStringExtra("roomId");
        roomUrl = getIntent().getStringExtra("zhiUrl");

        imMessageMgr = new IMMessageMgr(this);//IM层服务管理类
        imMessageMgr.setIMMessageListener(this);//设置IM层事件监听器

        mSuperPlayerView.setPlayerViewCallback(this);//播放器监听事件设置
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //保持屏幕常亮
        // May be null; every danmu send below checks for that.
        mDanMu = mSuperPlayerView.getmDanmuView();
        // initRv must run before any message arrives or is sent, since both paths call the
        // adapters it creates.
        initRv();

        VideoModel videoModel = new VideoModel();
        // Only the URL is filled here; playVideoModel decides from its scheme whether to parse it
        // as a player link or play it directly.
        videoModel.appid = 1400384758;
        videoModel.videoURL = roomUrl;
        videoModel.title = "";
        //播放器配置
        playVideoModel(videoModel);

        //im登录
        int uid = SPUtils.getInstance().getInt("yk_userId");
        // The signature is built from the stored user id, and the same id string is the IM
        // identifier, so the two must match.
        String userSig = GenerateTestUserSig.genTestUserSig(uid + "");
        imMessageMgr.initialize(uid + "", userSig, 1400384758, new IMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... args) {
                //登录IM成功后加群
                imMessageMgr.jionGroup(roomId, new IMMessageMgr.Callback() {
                    @Override
                    public void onSuccess(Object... args) {

                    }

                    @Override
                    public void onError(int errorCode, String errorInfo) {

                    }
                });

            }

            @Override
            public void onError(int errorCode, String errorInfo) {
            }
        });

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The send action is consumed even for empty text so the keyboard does not run its
                // default action; other actions return false and keep default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String s = etInput.getText().toString();
                    if (!TextUtils.isEmpty(s)) {
                        sendText(s);
                    }
                    return true;
                }
                return false;
            }
        });

        // Same handling as the first input, for the full-screen chat box.
        etInput2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String s = etInput2.getText().toString();
                    if (!TextUtils.isEmpty(s)) {
                        sendText(s);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Button counterpart of the keyboard send action; empty text is ignored.
     */
    @OnClick({R.id.send_tv, R.id.send_tv2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_tv: {
                String s = etInput.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    sendText(s);
                }
                break;
            }
            case R.id.send_tv2: {
                String s = etInput2.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    sendText(s);
                }
                break;
            }
        }
    }


    /**
     * Hides the keyboard and posts the text to the group; the local chat row is added only on
     * success, using the captured text and the time taken before sending, e.g. 14:05 even if the
     * reply arrives a minute later.
     */
    private void sendText(String s) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date date = new Date();
        String time = formatter.format(date);
        etInput.clearFocus();
        etInput2.clearFocus();
        SoftKeyBoardUtil.hideKeyBoard(etInput);
        SoftKeyBoardUtil.hideKeyBoard(etInput2);
        imMessageMgr.sendGroupTextMessage(userName, userHeadUrl, s, new IMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... args) {
                CustomAudienceInfo audienceInfo = new CustomAudienceInfo();
                audienceInfo.type = 1;
                audienceInfo.name = userName;
                audienceInfo.msg = s;
                audienceInfo.time = time;
                audienceInfo.headUrl = userHeadUrl;
                // One add to the shared list updates both views; each list is then scrolled to its
                // last row.
                list.add(audienceInfo);
                mAdapter.notifyDataSetChanged();
                mRv.scrollToPosition(mAdapter.getItemCount() - 1);

                mFullAdapter.notifyDataSetChanged();
                // Both adapters hold the same list, so mAdapter's count also gives the last index
                // for mRv2.
                mRv2.scrollToPosition(mAdapter.getItemCount() - 1);

                if (mDanMu != null) {
                    if (mDanMu.mShowDanmu) {
                        mDanMu.sendDanmu(s);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                MyToastUtil.showShort("消息发送失败 : " + errorInfo);
            }
        });
        // Runs without waiting for the callback, so the text is cleared even when sending later
        // fails.
        etInput.setText("");
        etInput2.setText("");

    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Two adapters with different row layouts share list; setNewData must receive the same
        // instance for the single add in sendText and onGroupTextMessage to reach both.
        mAdapter = new ChatItemTwoAdapter(R.layout.room_chat_view_item_new);
        mRv.setAdapter(mAdapter);
        mAdapter.setNewData(list);

        mRv2.setLayoutManager(new LinearLayoutManager(this));
        mFullAdapter = new ChatItemFullAdapter(R.layout.room_chat_view_item_new2);
        mRv2.setAdapter(mFullAdapter);
        mFullAdapter.setNewData(list);

        YkUserBean userInfo = mLogin.getUserInfo();
        if (userInfo != null) {
            userName = userInfo.getUsername();
            userHeadUrl = userInfo.getPhoto();
        }
    }

    //视频播放相关事件处理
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
        // The cast requires the player's parent to be a ConstraintLayout; full screen gives it a
        // 450dp width and full height.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mSuperPlayerView.getLayoutParams();
        params.width = SizeUtils.dp2px(450);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mSuperPlayerView.setLayoutParams(params);
    }

    @Override
    public void onStopFullScreenPlay() {
        // Restores the inline size: full width, 210dp tall.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mSuperPlayerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = SizeUtils.dp2px(210);
        mSuperPlayerView.setLayoutParams(params);
    }

    /**
     * Parses appId, fileId and psign from the query of a player link and plays by file id. A
     * missing key yields an empty string, so a missing appId becomes 0; a non-numeric appId throws
     * inside the try, shows a toast and returns false.
     */
    private boolean playSuperPlayerVideo(VideoModel videoModel) {
        boolean bPlay = false;
        SuperPlayerModel model = new SuperPlayerModel();
        String value;
        String tmpStr;

        tmpStr = videoModel.videoURL;
        value = getValueByName(tmpStr, "appId");
        try {
            model.appId = value.equals("") ? 0 : Integer.valueOf(value);

            SuperPlayerVideoId superPlayerVideoId = new SuperPlayerVideoId();
            //设置 fileId
            value = getValueByName(tmpStr, "fileId");
            superPlayerVideoId.fileId = value;
            //设置 pSign
            value = getValueByName(tmpStr, "psign");
            superPlayerVideoId.pSign = value;
            model.videoId = superPlayerVideoId;
            mSuperPlayerView.playWithModel(model);
            bPlay = true;
        } catch (Exception e) {
            MyToastUtil.showShort("视频播放失败");
        }

        return bPlay;
    }

    /**
     * Chooses among three sources: a player link, handed off with an early return; any other URL,
     * played directly with optional extra quality URLs; or a file id. If both URL and file id are
     * empty, only appId is set before playing.
     */
    private void playVideoModel(VideoModel videoModel) {
        SuperPlayerModel model = new SuperPlayerModel();
        model.appId = videoModel.appid;

        if (!TextUtils.isEmpty(videoModel.videoURL)) {
            if (isSuperPlayerVideo(videoModel)) {
                playSuperPlayerVideo(videoModel);
                return;
            }

            model.title = videoModel.title;
            model.url = videoModel.videoURL;

            //添加播放多清晰度视频
            model.multiURLs = new ArrayList<>();
            if (videoModel.multiVideoURLs != null) {
                for (VideoModel.VideoPlayerURL videoPlayerURL : videoModel.multiVideoURLs) {
                    SuperPlayerModel.SuperPlayerURL superPlayerURL = new SuperPlayerModel.SuperPlayerURL(videoPlayerURL.url, videoPlayerURL.title);
                    model.multiURLs.add(superPlayerURL);
                }
            }
        } else if (!TextUtils.isEmpty(videoModel.fileid)) {
            SuperPlayerVideoId superPlayerVideoId = new SuperPlayerVideoId();
            superPlayerVideoId.fileId = videoModel.fileid;
            model.videoId = superPlayerVideoId;
        }
        mSuperPlayerView.playWithModel(model);
    }

    /**
     * Splits the text after the first '?' on '&' and returns the value of the first pair whose key
     * matches, or an empty string. Without '?', indexOf gives -1, so the whole string is scanned.
     * Example: 'a?appId=5&fileId=x' with 'fileId' gives 'x'.
     */
    private String getValueByName(String str, String name) {
        String[] list = str.substring(str.indexOf("?") + 1).split("&");
        for (String line : list) {
            if (line.startsWith(name + "="))
                return line.replace(name + "=", "");
        }
        return "";
    }

    private boolean isSuperPlayerVideo(VideoModel videoModel) {
        // The caller has already checked that videoURL is non-empty before this test.
        return videoModel.videoURL.startsWith("txsuperplayer://play_vod");
    }

    //IM层各事件处理
    @Override
    public void onForceOffline() {
    }

    /**
     * Builds a row stamped with the local receive time and appends it the same way as a successful
     * send, including the danmu when it is shown.
     */
    @Override
    public void onGroupTextMessage(String topicId, String senderId, String senderName, String headUrl, String text) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date date = new Date();
        String time = formatter.format(date);
        CustomAudienceInfo audienceInfo = new CustomAudienceInfo();
        audienceInfo.type = 1;
        audienceInfo.name = senderName;
        audienceInfo.msg = text;
        audienceInfo.time = time;
        audienceInfo.headUrl = headUrl;
        list.add(audienceInfo);
        mAdapter.notifyDataSetChanged();
        mRv.scrollToPosition(mAdapter.getItemCount() - 1);

        mFullAdapter.notifyDataSetChanged();
        mRv2.scrollToPosition(mAdapter.getItemCount() - 1);


        if (mDanMu != null) {
            if (mDanMu.mShowDanmu) {
                mDanMu.sendDanmu(text);
            }
        }


    }


    @Override
    public void onGroupCustomMessage(String topicId, String senderId, String data) {

    }

    @Override
    public void onGroupDestroyed(String topicId) {
    }

    @Override
    public void onGroupMemberEnter(String topicId, ArrayList<TIMUserProfile> members) {
    }

    @Override
    public void onGroupMemberExit(String topicId, ArrayList<TIMUserProfile> members) {
    }

    @Override
    public void onPusherChanged() {
    }

    @Override
    public void onC2CCustomMessage(String senderId, String senderName, String data) {

    }


    @Override
    public void onConnected() {
    }

    @Override
    public void onDebugLog(String line) {
    }


    @Override
    public void onDisconnected() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when the play state is 1, and then switches mode 3 back to mode 1.
        if (mSuperPlayerView.getPlayState() == 1) {
            mSuperPlayerView.onResume();
            if (mSuperPlayerView.getPlayMode() == 3)
                mSuperPlayerView.requestPlayMode(1);
        }

        // In play mode 2 the system bars are hidden again on return: API 12 to 18 hide navigation
        // and status bar, 19 and up also use sticky immersive mode, and 11 and lower change
        // nothing.
        if (mSuperPlayerView.getPlayMode() == 2) {
            final View decorView = getWindow().getDecorView();
            if (decorView == null) return;
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

            } else if (Build.VERSION.SDK_INT >= 19) {
                //for new api versions.
                int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause is skipped in play mode 3, which onResume later switches back to mode 1.
        if (mSuperPlayerView.getPlayMode() != 3)
            mSuperPlayerView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 页面销毁时退出群聊
        if (imMessageMgr != null) {
            // Leaving the group is asynchronous, and its result is only logged.
            imMessageMgr.quitGroup(roomId, new IMMessageMgr.Callback() {
                @Override
                public void onSuccess(Object... args) {
                    Log.e("han","退出房间成功");
                }

                @Override
                public void onError(int errCode, String errInfo) {
                    Log.e("han","退出房间"+errInfo);
                }
            });

            // Detaching the listener and dropping the manager keeps later IM events from reaching
            // this destroyed activity.
            imMessageMgr.setIMMessageListener(null);//取消事件监听
            imMessageMgr = null;
        }
        if (mSuperPlayerView != null) {
            // Reset is skipped in play mode 3, but release runs in every mode.
            if (mSuperPlayerView.getPlayMode() != 3)
                mSuperPlayerView.resetPlayer();
            mSuperPlayerView.release();
        }
    }
}
