/*
 * Runs a student's seat in a live class. It reads the room and teacher details from the launching
 * Intent and starts the local camera preview with audio capture off. It then logs into IM, and
 * only after that login succeeds does it join the classroom, whose whiteboard callback later
 * inserts the board view. Incoming group text and the student's own sent text both become
 * CustomAudienceInfo rows appended to one list behind the chat RecyclerView, while remote video
 * events add or release render views in the TICVideoRootView. onDestroy quits the classroom, stops
 * local capture, detaches the board and unregisters the two listeners added in initView.
 */
package com.lanrario.yikaotianxia.aaversion.newlive;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.newlive.view.TICVideoRootView;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.YkUserBean;
import com.lanrario.yikaotianxia.constant.GenerateTestUserSig;
import com.lanrario.yikaotianxia.live.bean.CustomAudienceInfo;
import com.lanrario.yikaotianxia.live.call.TICClassroomOption;
import com.lanrario.yikaotianxia.live.call.TICManager;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as both the IM message listener and the classroom event listener of the TICManager
 * singleton; both registrations are made in initView and undone in onDestroy.
 */
public class OneToMoreActivity extends BaseActivity implements TICManager.TICMessageListener, TICManager.TICEventListener {

    @BindView(R.id.class_name)
    TextView tvClassName;
    @BindView(R.id.class_zhujiang)
    TextView tvTeacherName;

    @BindView(R.id.teacher_video_v)
    TXCloudVideoView txTeacherPlayer;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.send_tv)
    TextView tvSend;
    @BindView(R.id.maikefeng_iv)
    ImageView ivMaiKeFeng;
    @BindView(R.id.chat_rv)
    RecyclerView mChatRv;

    /**
     * Stays null until addBoardView runs from the board's init callback, which is why
     * removeBoardView checks it.
     */
    FrameLayout mBoardContainer;
    /**
     * Fetched in initView before joinClass, so the board callback can read its render view once
     * the board has initialised.
     */
    TEduBoardController mBoard;
    MyBoardCallback mBoardCallback;

    /**
     * May be null when the manager has no TRTC instance; initTrtc, startLocalVideo,
     * enableAudioCapture and unInitTrtc all return early in that case.
     */
    TRTCCloud mTrtcCloud;
    TICVideoRootView mTrtcRootView;

    /**
     * Passed straight to startLocalPreview; true asks for the front camera.
     */
    boolean mEnableFrontCamera = true;

    /**
     * Tags the runtime permission request so onRequestPermissionsResult only handles its own
     * result.
     */
    public static final int REQUEST_CODE = 1001;

    //腾讯云 SDKAppID，需替换为实际值
    private static final int SDK_APP_ID = 0;


    /**
     * Read from the "roomid" extra and later parsed with Integer.valueOf in joinClass, so a
     * missing or non-numeric value throws NumberFormatException there.
     */
    String roomId;
    String roomName;
    String teacherId;
    String teacherName;
    @Override
    public int getLayoutId() {
        return R.layout.activity_one_to_more;
    }
    @Override
    public void initView() {
        // The manager must be initialised before anything below asks it for the board, the TRTC
        // instance, login or listeners.
        mTicManager = TICManager.getInstance();
        mTicManager.init(this, SDK_APP_ID);
        Intent intent = getIntent();
        roomId = intent.getStringExtra("roomid");
        roomName = intent.getStringExtra("title");
        teacherId = intent.getStringExtra("teacherid");
        teacherName = intent.getStringExtra("teachername");
        // With no stored user info, userName and userHeadUrl keep their empty-string defaults, and
        // those blanks are what get sent as profile and chat fields.
        YkUserBean userBean = mLogin.getUserInfo();
        if (userBean != null) {
            userName = userBean.getUsername();
            userHeadUrl = userBean.getPhoto();
        }
        // The stored int becomes the string id used for the IM login, the signature, the local
        // video view and the self-filtering in member callbacks.
        studentId = SPUtils.getInstance().getInt("yk_userId") + "";
        tvClassName.setText(roomName);
        tvTeacherName.setText("主讲:" + teacherName);
        // Pan mode shifts the window so the input stays visible above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //检查权限
        checkCameraAndMicPermission();
        mBoard = mTicManager.getBoardController();
        // initTrtc runs right after the permission request is only started, so the preview may
        // begin before the camera is granted; onRequestPermissionsResult starts it again once it
        // is.
        initTrtc();
        loginIm();
        initRv();
        mTicManager.addIMMessageListener(this);
        mTicManager.addEventListener(this);
        // The keyboard's send action sends non-empty text, and an empty field gets a toast; both
        // cases return true to consume the action. Any other action returns false and keeps its
        // default handling.
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = etInput.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        //发送
                        sendText(content);
                    } else {
                        MyToastUtil.showShort("不能发空消息");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Signs the student id locally, logs in, and on success pushes the avatar and nickname to the
     * IM profile before joining the class. A login failure shows a toast and stops there, so the
     * classroom is never joined.
     */
    private void loginIm() {
        String sign = GenerateTestUserSig.genTestUserSig(studentId);
        mTicManager.login(studentId, sign, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                HashMap<String, Object> profileMap = new HashMap<>();
                profileMap.put("Tag_Profile_IM_Image", userHeadUrl);
                profileMap.put("Tag_Profile_IM_Nick", userName);

                TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("han", "自己头像onError  " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.e("han", "自己头像成功");
                    }
                });
                // Called without waiting for the profile update; that result is only logged, so a
                // profile error does not block joining.
                joinClass();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                MyToastUtil.showShort("登录失败");
                Log.e("han", "登录失败:" + module + " err:" + errCode + " msg:" + errMsg);
            }
        });

    }

    /**
     * Builds the board options (brush colour 255,0,0 with alpha 255, smoothing 0), then joins the
     * classroom with the numeric room id. The board callback is created here so onTEBInit can add
     * the board view once the board is ready.
     */
    private void joinClass() {
        // The callback keeps only a weak reference, so the board SDK holding it does not keep a
        // finished activity alive.
        mBoardCallback = new MyBoardCallback(this);
        TEduBoardController.TEduBoardInitParam param = new TEduBoardController.TEduBoardInitParam();

        TEduBoardController.TEduBoardColor color = new TEduBoardController.TEduBoardColor(255, 0, 0, 255);
        param.brushColor = color;
        param.smoothLevel = 0.0f;
        TICClassroomOption classroomOption = new TICClassroomOption();
        classroomOption.classId = Integer.valueOf(roomId);
        classroomOption.boardCallback = mBoardCallback;
        classroomOption.boardInitPara = param;
        mTicManager.joinClassroom(classroomOption, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                MyToastUtil.showShort("进入课堂成功");
            }

            @Override
            public void onError(String module, final int errCode, String errMsg) {
                // Error 10015 gets its own toast. Every other code gets a generic toast and is
                // logged together with the room id.
                if (errCode == 10015) {
                    MyToastUtil.showShort("课堂不存在");
                } else {
                    MyToastUtil.showShort("进入课堂失败");
                    Log.e("han", "进入课堂失败:" + roomId + " err:" + errCode + " msg:" + errMsg);
                }
            }
        });
    }

    protected TICManager mTicManager;
    /**
     * Starts false, matching initTrtc turning audio capture off; onClick flips it together with
     * the capture state and the icon.
     */
    boolean isMaiKeFeng;

    private void initTrtc() {
        mTrtcCloud = mTicManager.getTRTCClound();
        if (mTrtcCloud == null) {
            return;
        }

        mTrtcRootView = findViewById(R.id.trtc_root_view);
        // Tags the first video slot with the student id; startLocalVideo looks the view up by that
        // id, so this must happen first.
        mTrtcRootView.getCloudVideoViewByIndex(0).setUserId(studentId);
        startLocalVideo(true);
        enableAudioCapture(false);
    }

    /**
     * Starts or stops the preview on the view tagged with studentId. It is called at setup and
     * again after the camera permission is granted.
     */
    private void startLocalVideo(boolean start) {
        if (mTrtcCloud == null) {
            return;
        }

        TXCloudVideoView selfView = mTrtcRootView.getCloudVideoViewByUseId(studentId);
        selfView.setUserId(studentId);
        selfView.setVisibility(View.VISIBLE);

        if (start) {
            mTrtcCloud.startLocalPreview(mEnableFrontCamera, selfView);
        } else {
            mTrtcCloud.stopLocalPreview();
        }

    }

    private void enableAudioCapture(boolean enable) {
        if (mTrtcCloud == null) {
            return;
        }
        if (enable) {
            mTrtcCloud.startLocalAudio();
        } else {
            mTrtcCloud.stopLocalAudio();
        }
    }

    @Override
    public void onTICRecvMessage(TIMMessage timMessage) {

    }

    @Override
    public void onTICRecvTextMessage(String fromUser, String text) {
    }

    @Override
    public void onTICRecvGroupTextMessage(String fromUser, String headUrl, String name, String text) {
        // The timestamp is this device's receive time, formatted as hours and minutes.
        String time = new SimpleDateFormat("HH:mm").format(new Date());
        CustomAudienceInfo audienceInfo = new CustomAudienceInfo();
        // Marked with the same type value sendText uses for the student's own messages, so
        // incoming and outgoing rows share one layout path.
        audienceInfo.type = 1;
        audienceInfo.name = name;
        audienceInfo.msg = text;
        audienceInfo.time = time;
        audienceInfo.headUrl = headUrl;
        // list is the same object handed to the adapter in initRv, so appending and notifying is
        // enough for the row to show.
        list.add(audienceInfo);
        mFullAdapter.notifyDataSetChanged();
        // Keeps the newest message in view; after the add above the count is at least 1, so the
        // index is never negative.
        mChatRv.scrollToPosition(mFullAdapter.getItemCount() - 1);
    }

    @Override
    public void onTICRecvCustomMessage(String fromUser, byte[] data) {

    }

    @Override
    public void onTICRecvGroupCustomMessage(String fromUser, byte[] data) {
    }

    @Override
    public void onTICSendOfflineRecordInfo(int code, String desc) {

    }

    @Override
    public void onTICUserVideoAvailable(final String userId, boolean available) {
        if (available) {
            // The root view hands back a render view for the user; if it returns null, nothing is
            // rendered for that user.
            TXCloudVideoView renderView = mTrtcRootView.onMemberEnter(userId);
            if (null != renderView) {
                mTrtcCloud.setRemoteViewFillMode(userId, 0);
                mTrtcCloud.startRemoteView(userId, renderView);
                renderView.setUserId(userId);
            }
        } else {
            mTrtcCloud.stopRemoteView(userId);
            mTrtcRootView.onMemberLeave(userId);
        }
    }

    @Override
    public void onTICClassroomDestroy() {

    }

    /**
     * Logs every joining user, then makes a video view visible for each member except the local
     * student, whose view initTrtc already set up.
     */
    @Override
    public void onTICMemberJoin(List<String> userList) {
        for (int i = 0; i < userList.size(); i++) {
            Log.e("han", "成员加入" + userList.get(i));
        }
        for (String user : userList) {
            if (!user.equals(studentId)) {
                TXCloudVideoView renderView = mTrtcRootView.onMemberEnter(user);
                if (null != renderView) {
                    renderView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onTICMemberQuit(List<String> userList) {
        // For each quitting user, both the main and the sub-stream remote views are stopped and
        // the user's slot in the root view is released.
        for (String user : userList) {
            if (user.equals(studentId)) {
                user = studentId;
            }
            mTrtcCloud.stopRemoteView(user);
            mTrtcRootView.onMemberLeave(user);

            if (user.equals(studentId)) {
                user = studentId;
            }
            mTrtcCloud.stopRemoteSubStreamView(user);
            mTrtcRootView.onMemberLeave(user);
        }
    }

    @Override
    public void onTICUserSubStreamAvailable(String userId, boolean available) {

    }

    @Override
    public void onTICUserAudioAvailable(String userId, boolean available) {

    }

    @Override
    public void onTICVideoDisconnect(int errCode, String errMsg) {

    }

    /**
     * Below API 23 permissions are granted at install, so nothing is asked. Otherwise only the
     * missing permissions are collected, and no request is made when the list is empty.
     */
    protected void checkCameraAndMicPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        List<String> permissionList = new ArrayList<>();
        if (!checkPermissionAudioRecorder()) {
            permissionList.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!checkPermissionCamera()) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (!checkPermissionStorage()) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionList.size() < 1) {
            return;
        }
        // The answer arrives asynchronously in onRequestPermissionsResult under REQUEST_CODE.
        ActivityCompat.requestPermissions(this, permissionList.toArray(new String[0]), REQUEST_CODE);
    }

    //检查语音权限
    private boolean checkPermissionAudioRecorder() {
        int permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO);
        if(permission == PackageManager.PERMISSION_GRANTED){
            return true;
        }else {
            return false;
        }
    }

    //检查摄像机权限
    private boolean checkPermissionCamera(){
        int permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if(permission == PackageManager.PERMISSION_GRANTED){
            return true;
        }else {
            return false;
        }
    }


    //检查文件读写权限
    private boolean checkPermissionStorage(){
        int permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(permission == PackageManager.PERMISSION_GRANTED){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Shows a toast for each denied permission the system would still explain, skipping the ones
     * denied for good. It then restarts the preview if the camera is now granted, since initTrtc
     * may have run before the grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    MyToastUtil.showShort("权限未申请");
                }
            }
            if (checkPermissionCamera()) {
                startLocalVideo(true);
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the classroom first, then releases local capture, the board view and the
        // listeners.
        mTicManager.quitClassroom(false, null);
        unInitTrtc();
        removeBoardView();
        mTicManager.removeIMMessageListener(this);
        mTicManager.removeEventListener(this);
    }

    /**
     * Both the board and the container may be absent if the board never finished initialising, so
     * each is checked before the view is detached.
     */
    private void removeBoardView() {
        if (null != mBoard) {
            View view = mBoard.getBoardRenderView();
            if (null != mBoardContainer && null != view) {
                mBoardContainer.removeView(view);
            }
        }
    }

    /**
     * Stops the local preview and audio capture; remote views are handled by the member and video
     * callbacks.
     */
    private void unInitTrtc() {

        if (mTrtcCloud == null) {
            return;
        }

        mTrtcCloud.stopLocalPreview();
        enableAudioCapture(false);
    }


    /**
     * 白板回调类
     */
    private static class MyBoardCallback implements TEduBoardController.TEduBoardCallback {
        /**
         * Weak, so the callback never extends the activity's lifetime; each handler that uses the
         * activity gets it again and skips work when it is gone.
         */
        WeakReference<OneToMoreActivity> mActivityRef;

        MyBoardCallback(OneToMoreActivity activity) {
            mActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTEBError(int code, String msg) {
        }

        @Override
        public void onTEBWarning(int code, String msg) {

        }

        @Override
        public void onTEBInit() {
            // Board initialisation is the signal that the render view exists, so the view is
            // attached here rather than in initView.
            OneToMoreActivity activity = mActivityRef.get();
            if (null != activity) {
                activity.addBoardView();
            }
        }

        @Override
        public void onTEBDeleteFile(String fileId) {

        }

        @Override
        public void onTEBSyncData(String data) {

        }

        @Override
        public void onTEBAddBoard(List<String> boardIdList, String fileId) {

        }

        @Override
        public void onTEBDeleteBoard(List<String> boardIdList, String fileId) {

        }

        @Override
        public void onTEBGotoBoard(String boardId, String fileId) {

        }

        @Override
        public void onTEBSwitchFile(String fileId) {

        }

        @Override
        public void onTEBBackgroundH5StatusChanged(String fileId, String boardId, int status) {

        }

        @Override
        public void onTEBImageStatusChanged(String fileId, String boardId, int status) {

        }

        @Override
        public void onTEBUndoStatusChanged(boolean status) {

        }

        @Override
        public void onTEBRedoStatusChanged(boolean status) {

        }

        @Override
        public void onTEBFileUploadProgress(String fileName, int currentBytes, int totalBytes, int uploadSpeed, float uploadPercent) {

        }

        @Override
        public void onTEBFileUploadStatus(String fileName, int status, int errorCode, String errorMsg) {

        }


        @Override
        public void onTEBFileTranscodeProgress(String fileInfoJson, String filePageJson, String previewURL, TEduBoardController.TEduBoardTranscodeFileResult fileResult) {

        }

        @Override
        public void onTEBAddTranscodeFile(String fileName) {
        }

        @Override
        public void onTEBHistroyDataSyncCompleted() {
            // Only resolves the activity and returns when it is gone; no further work is done on
            // history sync.
            final OneToMoreActivity activity = mActivityRef.get();
            if (null == activity) {
                return;
            }
        }

        @Override
        public void onTEBSetBackgroundImage(String pagePath) {

        }

        @Override
        public void onTEBGotoStep(int currentStep, int totalStep) {

        }

    }

    /**
     * Empty defaults remain whenever initView finds no user info.
     */
    String userName = "";
    String userHeadUrl = "";


    /**
     * Detaches the render view from any previous parent first, because a view with a parent cannot
     * be added again. It then fills the container and turns drawing off so the student only
     * watches the board.
     */
    void addBoardView() {
        mBoardContainer = findViewById(R.id.board_view_container);
        View view = mBoard.getBoardRenderView();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBoardContainer.addView(view, layoutParams);
        //默认设置为不可绘制
        mBoard.setDrawEnable(false);
    }

    ChatItemFullAdapter mFullAdapter;
    /**
     * Shared between both message paths and the adapter; rows are only ever appended.
     */
    List<CustomAudienceInfo> list = new ArrayList<>();

    /**
     * Binds the shared list once; later updates rely on notifyDataSetChanged, not on new data
     * being set again.
     */
    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mChatRv.setLayoutManager(manager);
        mFullAdapter = new ChatItemFullAdapter(R.layout.room_chat_view_item_new3);
        mChatRv.setAdapter(mFullAdapter);
        mFullAdapter.setNewData(list);

    }

    /**
     * Assigned in initView before initTrtc and loginIm, which both depend on it.
     */
    String studentId;

    @OnClick({R.id.send_tv, R.id.maikefeng_iv, R.id.fl_click, R.id.back_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_click:
                //点击空白处隐藏软键盘
                SoftKeyBoardUtil.hideKeyBoard(etInput);
                break;
            case R.id.maikefeng_iv:
                // Each tap flips the flag, swaps the icon and starts or stops local audio capture
                // to match.
                if (isMaiKeFeng) {
                    isMaiKeFeng = false;
                    Glide.with(this).load(R.drawable.ic_meeting_mic_off).into(ivMaiKeFeng);
                    enableAudioCapture(false);
                } else {
                    isMaiKeFeng = true;
                    Glide.with(this).load(R.drawable.ic_meeting_mic_on).into(ivMaiKeFeng);
                    enableAudioCapture(true);
                }
                break;
            case R.id.send_tv:
                String content = etInput.getText().toString();
                // Unlike the keyboard send action, an empty field is ignored here without a toast.
                if (!TextUtils.isEmpty(content)) {
                    //发送
                    sendText(content);
                }

                break;
            case R.id.back_iv:
                finish();
                break;
        }
    }

    /**
     * The time is captured and the input cleared before the send completes. The chat row is added
     * only in onSuccess, so a failed message never appears in the list and only a toast and a log
     * entry report it.
     */
    private void sendText(String content) {
        String time = new SimpleDateFormat("HH:mm").format(new Date());
        etInput.clearFocus();
        SoftKeyBoardUtil.hideKeyBoard(etInput);
        etInput.setText("");
        mTicManager.sendGroupTextMessage(content, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                CustomAudienceInfo audienceInfo = new CustomAudienceInfo();
                audienceInfo.type = 1;
                audienceInfo.name = userName;
                audienceInfo.msg = content;
                audienceInfo.time = time;
                audienceInfo.headUrl = userHeadUrl;
                list.add(audienceInfo);
                mFullAdapter.notifyDataSetChanged();
                mChatRv.scrollToPosition(mFullAdapter.getItemCount() - 1);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                MyToastUtil.showShort("发送失败");
                Log.e("han", "发送失败:" + module + " err:" + errCode + " msg:" + errMsg);
            }
        });
    }

    /**
     * Converts dp to pixels, rounding to the nearest integer by adding 0.5 before truncating: 10dp
     * at density 2.75 gives 27.5 + 0.5 = 28.
     */
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
