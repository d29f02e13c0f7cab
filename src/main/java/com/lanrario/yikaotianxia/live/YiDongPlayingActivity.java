/*
 * Logs a user into IM and joins a chat group with the same identity scheme as
 * NewLivingPlayActivity. Views are bound and the group id is fixed by a field, but every IM
 * listener callback is left empty, so incoming group and one-to-one messages, membership changes
 * and connection events have no effect. IM errors go only to the log.
 */
package com.lanrario.yikaotianxia.live;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.constant.GenerateTestUserSig;
import com.lanrario.yikaotianxia.live.call.IMMessageMgr;

import java.util.ArrayList;

public class YiDongPlayingActivity extends AppCompatActivity implements IMMessageMgr.IMMessageListener {
    // Tencent Cloud SDKAppID (placeholder)
    private static final int SDK_APP_ID = 0;

    String roomName = "";

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTab;
    @BindView(R.id.view_pager)
    ViewPager mPager;
    ViewPagerAdapter mPagerAdapter;
    static String[] titles = {"课程介绍", "聊天内容"};
    @BindView(R.id.tx_video)
    TXCloudVideoView mPlayerView;
    @BindView(R.id.room_name_tv)
    TextView tvRoomName;
    IMMessageMgr imMessageMgr;
    /**
     * The group joined after login; nothing reassigns it before onCreate uses it.
     */
    String roomId = "666";
    String roomUrl = "";
    /**
     * Binding must happen before anything reads the view fields. IM setup then runs
     * asynchronously, and the group is joined only from inside the login success callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_dong_playing);
        ButterKnife.bind(this);
        imMessageMgr = new IMMessageMgr(this);
        imMessageMgr.setIMMessageListener(this);
        // The user id comes from the same preference key as in NewLivingPlayActivity, and the
        // signature is derived from it with GenerateTestUserSig.
        int userId = SPUtils.getInstance().getInt("yk_userId");
        String user_sig = GenerateTestUserSig.genTestUserSig("" + userId);
        imMessageMgr.initialize("" + userId, user_sig, SDK_APP_ID, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String desc) {
                Log.e("trace", "IM onError =" + desc);
            }

            @Override
            public void onSuccess(Object... args) {
                imMessageMgr.jionGroup(roomId, new IMMessageMgr.Callback() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("trace", "IM errInfo =" + desc);
                    }

                    @Override
                    public void onSuccess(Object... args) {
                        Log.e("trace", "IM onSuccess");
                    }
                });
            }
        });
    }

    /**
     * Incoming group texts are received here but dropped; none of the listener methods below do
     * anything.
     */
    @Override
    public void onGroupTextMessage(String groupId, String fromUser, String userName, String userHeadUrl, String text) {

    }

    @Override
    public void onGroupCustomMessage(String groupId, String fromUser, String customMessage) {

    }

    @Override
    public void onC2CCustomMessage(String fromUser, String toUser, String customMessage) {

    }

    @Override
    public void onGroupDestroyed(String groupId) {

    }

    @Override
    public void onGroupMemberEnter(String groupId, ArrayList<TIMUserProfile> memberProfiles) {

    }

    @Override
    public void onGroupMemberExit(String groupId, ArrayList<TIMUserProfile> memberProfiles) {

    }

    @Override
    public void onForceOffline() {

    }

    @Override
    public void onDebugLog(String log) {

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
}
