/*
 * Runs a student's one-to-one live class screen. initView reads the room, title and teacher from
 * the launching intent, asks for any missing permissions, and starts local camera preview and
 * microphone capture. It then logs into messaging with the stored user id and builds the chat
 * list. A successful login sets the profile and joins the class, which creates the whiteboard; the
 * board view is attached once the board reports init. The teacher's camera and shared screen
 * render into one view, and incoming or successfully sent group texts go into one shared chat
 * list. onDestroy leaves the class, stops capture, detaches the board and unregisters listeners.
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
import com.tencent.trtc.TRTCCloudDef;
import com.lanrario.yikaotianxia.R;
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
 * One instance serves as both message listener and event listener of the manager; it is registered
 * at the end of initView and removed in onDestroy.
 */
public class OneToOneLiveActivity extends BaseActivity implements  TICManager.TICMessageListener, TICManager.TICEventListener {
    @BindView(R.id.class_name)
    TextView tvClassName;
    @BindView(R.id.class_zhujiang)
    TextView tvTeacherName;
    @BindView(R.id.teacher_video_v)
    TXCloudVideoView txTeacherPlayer;
    @BindView(R.id.student_video_v)
    TXCloudVideoView txStudentPlayer;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.send_tv)
    TextView tvSend;
    @BindView(R.id.maikefeng_iv)
    ImageView ivMaiKeFeng;
    @BindView(R.id.chat_rv)
    RecyclerView mChatRv;

    protected TICManager mTicManager;
    TEduBoardController mBoard;
    /**
     * Holds the activity only through a weak reference, so the board controller keeping this
     * callback does not pin the activity.
     */
    MyBoardCallback mBoardCallback;
    /**
     * Stays null until addBoardView runs from the board's init callback, which is why
     * removeBoardView checks it.
     */
    FrameLayout mBoardContainer;
    TRTCCloud mTrtcCloud;
    /**
     * Passed as the front-camera flag of startLocalPreview; true selects the front camera.
     */
    boolean mEnableFrontCamera = true;
    String roomId;
    String roomName;
    /**
     * Remote user ids are compared against teacherId to decide which stream goes into the teacher
     * view.
     */
    String teacherId;
    /**
     * Own id as a decimal string, used for login, the user signature and the local preview view.
     */
    String studentId;
    String teacherName;

    public static final int REQUEST_CODE = 1000;
   /**
    * Mirrors whether audio capture is on. It starts true because initTrtc enables capture, and the
    * maikefeng_iv click flips it.
    */
   boolean isMaiKeFeng = true;
    /**
     * Backs the chat RecyclerView; both received group texts and own sent texts are appended here
     * before the adapter is notified.
     */
    List<CustomAudienceInfo> list = new ArrayList<>();

    /**
     * Empty defaults keep the profile update and own chat entries non-null when no user info is
     * stored.
     */
    String userName = "";
    String userHeadUrl = "";

    @Override
    public void initView() {
        mTicManager = TICManager.getInstance();
        // The manager must be initialised before getBoardController, getTRTCClound and login below
        // are used.
        mTicManager.init(this, 1400384758);


        Intent intent = getIntent();
        roomId = intent.getStringExtra("roomid");
        roomName = intent.getStringExtra("title");
        teacherId = intent.getStringExtra("teacherid");
        teacherName = intent.getStringExtra("teachername");
        YkUserBean userInfo = mLogin.getUserInfo();
        // Without user info, userName and userHeadUrl keep their empty defaults.
        if (userInfo != null) {
            userName = userInfo.getUsername();
            userHeadUrl = userInfo.getPhoto();
        }

        // The stored integer id becomes a string because the messaging and video calls take string
        // ids, e.g. 42 becomes "42".
        int userId= SPUtils.getInstance().getInt("yk_userId");
        studentId = userId+"";
        tvClassName.setText(roomName);
        tvTeacherName.setText("主讲:" + teacherName);
        // Pan mode shifts the window so the focused input stays above the keyboard without
        // resizing the video layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        checkCameraAndMicPermission();
        mBoard = mTicManager.getBoardController();

        // initTrtc starts local capture at once, while loginIm continues asynchronously into
        // joinClass only after login succeeds.
        initTrtc();
        loginIm();
        initRv();
        // Listeners are added after initRv, so mFullAdapter exists before the first group message
        // can be appended.
        mTicManager.addIMMessageListener(this);
        mTicManager.addEventListener(this);

        // The keyboard's send action uses the same sendText path as the send button, but it toasts
        // on empty input. It returns true only for IME_ACTION_SEND, so other actions keep their
        // default handling.
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEND){
                    String input = etInput.getText().toString();
                    if (!TextUtils.isEmpty(input)){
                        sendText(input);
                    }else {
                        MyToastUtil.showShort("不能发空消息");
                    }
                    return true;
                }
                return false;
            }
        });
    }
    ChatItemFullAdapter mFullAdapter;
    /**
     * The adapter receives list here; later changes reach the screen through list.add followed by
     * notifyDataSetChanged.
     */
    private void initRv() {
        mChatRv.setLayoutManager(new LinearLayoutManager(this));
        mFullAdapter = new ChatItemFullAdapter(R.layout.room_chat_view_item_new3);
        mChatRv.setAdapter(mFullAdapter);
        mFullAdapter.setNewData(list);
    }

    private void loginIm() {
        // The signature is computed locally from studentId and passed with it to login.
        String userSig = GenerateTestUserSig.genTestUserSig(studentId);
        mTicManager.login(studentId, userSig, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                // Sets own avatar and nickname in the messaging profile; the result is only
                // logged, and joinClass does not wait for it.
                HashMap<String, Object> profileMap = new HashMap<>();
                profileMap.put("Tag_Profile_IM_Image", userHeadUrl);
                profileMap.put("Tag_Profile_IM_Nick", userName);
                TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("han","自己头像onError  "+desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.e("han","自己头像成功");
                    }
                });

                joinClass();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On login failure the class is never joined; only a toast is shown.
                MyToastUtil.showShort("登录失败");
            }
        });
    }

    private void joinClass() {
        mBoardCallback = new MyBoardCallback(this);

        TEduBoardController.TEduBoardInitParam boardParam = new TEduBoardController.TEduBoardInitParam();
        // Colour components are red, green, blue, alpha, so (255, 0, 0, 255) gives an opaque red
        // brush.
        boardParam.brushColor = new TEduBoardController.TEduBoardColor(0xff, 0x00, 0x00, 0xff);
        boardParam.smoothLevel = 0.0f;

        TICClassroomOption option = new TICClassroomOption();
        // roomId must be a decimal integer string, e.g. "1234" gives 1234; a non-numeric value
        // makes Integer.valueOf throw NumberFormatException.
        option.classId = Integer.valueOf(roomId);
        option.boardCallback = mBoardCallback;
        option.boardInitPara = boardParam;
        mTicManager.joinClassroom(option, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {

                MyToastUtil.showShort("进入课堂成功");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Error code 10015 gets its own toast; every other code gets a generic toast and
                // is logged with the room id.
                if (errCode == 10015) {
                    MyToastUtil.showShort("课堂不存在");
                } else {
                    MyToastUtil.showShort("进入课堂失败");
                    Log.e("han", "进入课堂失败:" + roomId + " err:" + errCode + " msg:" + errMsg);
                }
            }
        });

    }

    /**
     * Turns off drawing input on this client's board; it runs after the board view is attached.
     */
    private void setBrod() {
        mBoard.setDrawEnable(false);
    }

    /**
     * If the manager has no TRTCCloud, mTrtcCloud stays null and no local capture starts;
     * startLocalVideo and enableAudioCapture check for null themselves.
     */
    private void initTrtc() {
        mTrtcCloud = mTicManager.getTRTCClound();
        if (mTrtcCloud == null) {
            return;
        }
        // Tags each video view with the user id whose stream it shows.
        txTeacherPlayer.setUserId(teacherId);
        txStudentPlayer.setUserId(studentId);
        startLocalVideo(true);
        enableAudioCapture(true);
    }

    /**
     * true starts preview into the student view with the camera chosen by mEnableFrontCamera;
     * false stops the preview.
     */
    private void startLocalVideo(boolean enable) {
        if (mTrtcCloud != null) {
            if (enable) {
                mTrtcCloud.startLocalPreview(mEnableFrontCamera, txStudentPlayer);
            } else {
                mTrtcCloud.stopLocalPreview();
            }
        }
    }

    private void enableAudioCapture(boolean enable) {
        if (mTrtcCloud != null) {
            if (enable) {
                mTrtcCloud.startLocalAudio();
            } else {
                mTrtcCloud.stopLocalAudio();
            }
        }
    }
    /**
     * Before API 23 (M), permissions are granted at install, so nothing is requested. Only missing
     * permissions are collected, and an empty list returns without a prompt. Answers arrive in
     * onRequestPermissionsResult under REQUEST_CODE.
     */
    protected void checkCameraAndMicPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        } List<String> permissions = new ArrayList<>();
        boolean audioIsFree = checkPermissionAudioRecorder();
        if (!audioIsFree) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }

        boolean cameraIsFree = checkPermissionCamera();
        if (!cameraIsFree) {
            permissions.add(Manifest.permission.CAMERA);
        }

        boolean storageIsFree = checkPermissionStorage();
        if (!storageIsFree) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissions.size() < 1) {
            return;
        }
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * Each of these three checks returns true only when the permission is already granted.
     */
    private boolean checkPermissionAudioRecorder() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    private boolean checkPermissionCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    private boolean checkPermissionStorage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * At the first denied result, it walks all results and toasts for each denied permission whose
     * rationale should be shown, then stops scanning. For example, results [GRANTED, DENIED] give
     * at most one toast, for index 1.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            for (int ret : grantResults) {
                if (ret != PackageManager.PERMISSION_GRANTED) {
                    for (int i = 0;i < grantResults.length;i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                                MyToastUtil.showShort("权限未申请");
                            }
                        }
                    }
                    break;
                }
            }
            // The call to super is forwarded only for REQUEST_CODE; other request codes get no
            // handling here.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    /**
     * Of the message callbacks, only onTICRecvGroupTextMessage acts; the others ignore their
     * input.
     */
    @Override
    public void onTICRecvMessage(TIMMessage message) {

    }

    @Override
    public void onTICRecvTextMessage(String fromUserId, String text) {

    }

    @Override
    public void onTICRecvCustomMessage(String fromUserId, byte[] data) {

    }

    /**
     * Builds a type-1 chat entry stamped with the local HH:mm time of receipt, e.g. "14:05". It
     * appends the entry, refreshes the adapter and scrolls to the last item.
     */
    @Override
    public void onTICRecvGroupTextMessage(String userId, String headUrl, String name, String msg) {
        String time = new SimpleDateFormat("HH:mm").format(new Date());
        CustomAudienceInfo customAudienceInfo = new CustomAudienceInfo();
        customAudienceInfo.type = 1;
        customAudienceInfo.name = name;
        customAudienceInfo.msg = msg;
        customAudienceInfo.time = time;
        customAudienceInfo.headUrl = headUrl;
        list.add(customAudienceInfo);
        mFullAdapter.notifyDataSetChanged();
        mChatRv.scrollToPosition(mFullAdapter.getItemCount()-1);


    }

    @Override
    public void onTICRecvGroupCustomMessage(String fromUserId, byte[] data) {
    }

    @Override
    public void onTICMemberJoin(List<String> userList) {

    }

    /**
     * For each user who left, remote main-stream and sub-stream rendering are stopped. The
     * conditional gives userId either way, since it picks studentId only when the two are equal.
     */
    @Override
    public void onTICMemberQuit(List<String> userList) {
        for (int i = 0; i < userList.size(); i++) {
            String userId = userList.get(i);
            String playId = userId.equals(studentId) ? studentId : userId;
            mTrtcCloud.stopRemoteView(playId);
            playId = userId.equals(studentId) ? studentId : userId;
            mTrtcCloud.stopRemoteSubStreamView(playId);
        }
    }

    @Override
    public void onTICClassroomDestroy() {

    }

    @Override
    public void onTICVideoDisconnect(int errCode, String errMsg) {
    }

    /**
     * Only the teacher's camera is rendered, with fill mode so the view is covered. An unavailable
     * event, or video from other users, triggers nothing.
     */
    @Override
    public void onTICUserVideoAvailable(String userId, boolean available) {
        Log.e("han","onTICUserVideoAvailable=="+userId);
        if (available) {

            if (userId.equals(teacherId)) {
                String playId = teacherId;
                mTrtcCloud.setRemoteViewFillMode(userId, TRTCCloudDef.TRTCVideoFillMode_Fill);
                mTrtcCloud.startRemoteView(userId, txTeacherPlayer);
                txTeacherPlayer.setUserId(playId);
            }
        }
    }

    @Override
    public void onTICUserAudioAvailable(String userId, boolean available) {

    }

    @Override
    public void onTICUserSubStreamAvailable(String userId, boolean available) {
        // The teacher's sub-stream (the shared screen) is rendered into the teacher view.
        if (available) {
            String playId = "";
            // Sub-streams from users other than the teacher are ignored, as is the unavailable
            // case.
            if (userId.equals(teacherId)) {
                playId = teacherId;
                mTrtcCloud.setRemoteSubStreamViewFillMode(userId, TRTCCloudDef.TRTCVideoFillMode_Fill);
                mTrtcCloud.startRemoteSubStreamView(userId, txTeacherPlayer);
                txTeacherPlayer.setUserId(playId);
            }
        }
    }

    /**
     * Leaves the video room, then quits the classroom with callbacks that do nothing.
     */
    @Override
    public void onTICSendOfflineRecordInfo(int code, String msg) {
        if (mTrtcCloud != null) {
            mTrtcCloud.exitRoom();
        }
        mTicManager.quitClassroom(false, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    /**
     * Listeners are removed last so the manager stops calling back into this activity after
     * teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTicManager.quitClassroom(false, null);
        unInitTrtc();
        removeBoardView();
        mTicManager.removeIMMessageListener(this);
        mTicManager.removeEventListener(this);
    }

    /**
     * The board may never have reported init, so both the controller and the container are
     * null-checked.
     */
    private void removeBoardView() {
        if (mBoard != null) {
            View boardView = mBoard.getBoardRenderView();
            if (mBoardContainer != null && boardView != null) {
                mBoardContainer.removeView(boardView);
            }
        }
    }

    /**
     * Stops local preview and audio capture; enableAudioCapture repeats the null check on
     * mTrtcCloud.
     */
    private void unInitTrtc() {
        if (mTrtcCloud != null) {
            mTrtcCloud.stopLocalPreview();
            enableAudioCapture(false);
        }
    }

    /**
     * Called from the board's init callback. The render view is first detached from any previous
     * parent, because addView on a view that already has a parent throws IllegalStateException. It
     * then fills the container, and drawing is disabled afterwards.
     */
    void addBoardView() {
        mBoardContainer = findViewById(R.id.board_view_container);
        View boardView = mBoard.getBoardRenderView();
        ViewGroup parent = (ViewGroup) boardView.getParent();
        if (parent != null) {
            parent.removeView(boardView);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBoardContainer.addView(boardView, params);
        setBrod();
    }

    /**
     * Static nested class with a weak reference, so a callback that outlives the activity finds
     * null and returns instead of touching it; only onTEBInit acts.
     */
    private static class MyBoardCallback implements TEduBoardController.TEduBoardCallback {
        WeakReference<OneToOneLiveActivity> mActivityRef;

        MyBoardCallback(OneToOneLiveActivity activity) {
            mActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTEBInit() {

            OneToOneLiveActivity activity = mActivityRef.get();
            if (activity == null) {
                return;
            }
            activity.addBoardView();
        }

        @Override
        public void onTEBAddBoard(List<String> boardIdList, String fileId) {

        }

        @Override
        public void onTEBAddTranscodeFile(String fileID) {
        }

        @Override
        public void onTEBBackgroundH5StatusChanged(String url, String status, int code) {
        }

        @Override
        public void onTEBDeleteBoard(List<String> boardIdList, String fileName) {
        }

        @Override
        public void onTEBDeleteFile(String fileName) {
        }

        @Override
        public void onTEBError(int code, String msg) {
        }

        @Override
        public void onTEBFileTranscodeProgress(String fileID, String fileName, String boardId, TEduBoardController.TEduBoardTranscodeFileResult tEduTranscodeFileResult) {
        }

        @Override
        public void onTEBFileUploadProgress(String fileName, int totalBytes, int uploadBytes, int uploadSpeed, float percent) {
        }

        @Override
        public void onTEBFileUploadStatus(String fileName, int status, int fileId, String error) {
        }

        @Override
        public void onTEBGotoBoard(String boardId, String fileId) {
        }

        @Override
        public void onTEBGotoStep(int action, int pageIndex) {
        }

        @Override
        public void onTEBHistroyDataSyncCompleted() {

            OneToOneLiveActivity activity = mActivityRef.get();
            if (activity == null) {
                return;
            }
        }

        @Override
        public void onTEBImageStatusChanged(String boardId, String url, int status) {
        }

        @Override
        public void onTEBRedoStatusChanged(boolean canRedo) {
        }

        @Override
        public void onTEBSetBackgroundImage(String url) {
        }

        @Override
        public void onTEBSwitchFile(String fileId) {
        }

        @Override
        public void onTEBSyncData(String data) {
        }

        @Override
        public void onTEBUndoStatusChanged(boolean canUndo) {
        }

        @Override
        public void onTEBWarning(int code, String msg) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_to_one_live;
    }
    /**
     * The view binding routes these four ids here. back_iv finishes the activity, and fl_click
     * hides the keyboard. maikefeng_iv toggles the flag, icon and capture together so they stay in
     * step. send_tv silently ignores empty input.
     */
    @OnClick({R.id.back_iv, R.id.fl_click, R.id.maikefeng_iv, R.id.send_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.fl_click:
                SoftKeyBoardUtil.hideKeyBoard(etInput);
                break;
            case R.id.maikefeng_iv:
                if (isMaiKeFeng){
                    isMaiKeFeng = false;
                    Glide.with(OneToOneLiveActivity.this).load(R.drawable.ic_meeting_mic_off).into(ivMaiKeFeng);
                    enableAudioCapture(false);
                }else {
                    isMaiKeFeng = true;
                    Glide.with(OneToOneLiveActivity.this).load(R.drawable.ic_meeting_mic_on).into(ivMaiKeFeng);
                    enableAudioCapture(true);
                }

                break;
            case R.id.send_tv:
                String input = etInput.getText().toString();
                if (!TextUtils.isEmpty(input)){
                    sendText(input);
                }
                break;
            default:
                break;
        }
    }
    private void sendText(final String input) {
        // The timestamp is taken when sending, and the field is cleared before the send. The
        // message is appended to the chat list only on success; on failure the text goes back into
        // the field.
        final String time = new SimpleDateFormat("HH:mm").format(new Date());
        // Focus and keyboard are cleared and the field emptied before the network call, so the
        // user sees the send at once.
        etInput.clearFocus();
        SoftKeyBoardUtil.hideKeyBoard(etInput);
        etInput.setText("");
        mTicManager.sendGroupTextMessage(input, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                // Own entries use the local profile name and head URL, which stay empty when no
                // user info was stored.
                CustomAudienceInfo customAudienceInfo = new CustomAudienceInfo();
                customAudienceInfo.type = 1;
                customAudienceInfo.name =userName;
                customAudienceInfo.msg = input;
                customAudienceInfo.time = time;
                customAudienceInfo.headUrl = userHeadUrl;
                list.add(customAudienceInfo);
                mFullAdapter.notifyDataSetChanged();
                mChatRv.scrollToPosition(mFullAdapter.getItemCount()-1);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                MyToastUtil.showShort("发送失败");
                // Restoring the text lets the user resend without retyping.
                etInput.setText(input);
            }
        });
    }
}
