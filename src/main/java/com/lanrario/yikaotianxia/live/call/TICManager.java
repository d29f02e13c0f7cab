/*
 * Singleton that ties one user's classroom together: init builds the whiteboard and TRTC objects,
 * login signs into IM and registers the message listener, joinClassroom joins the class group,
 * starts the board and enters the TRTC room, and quitClassroom leaves. The shared state is
 * mGroupId, which filters incoming IM messages, and mEnterRoomCallback, which carries
 * joinClassroom's callback until TRTC answers. Calls must follow that order: joinClassroom
 * dereferences the objects made by init and uses the user id and signature saved by login.
 */
package com.lanrario.yikaotianxia.live.call;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Interactive classroom: IM login, the class group (chat), the TRTC room and the whiteboard, all
 * keyed by the class id. Listeners are held weakly (TICObservable). A group text reaches listeners
 * with the sender's IM profile nickname and avatar.
 */
public class TICManager {

    /**
     * module is MODULE_IMSDK or MODULE_TRTC and names the SDK that failed; data is null except for
     * sendGroupTextMessage, which passes the sent message.
     */
    public interface TICCallback<T> {
        void onSuccess(T data);

        void onError(String module, int errCode, String errMsg);
    }

    /**
     * For each message in the joined group, onTICRecvMessage fires once per listener, followed by
     * one group callback per text or custom element.
     */
    public interface TICMessageListener {
        void onTICRecvTextMessage(String fromUserId, String text);

        void onTICRecvCustomMessage(String fromUserId, byte[] data);

        void onTICRecvGroupTextMessage(String fromUserId, String headUrl, String name, String text);

        void onTICRecvGroupCustomMessage(String fromUserId, byte[] data);

        void onTICRecvMessage(TIMMessage message);
    }

    public interface TICEventListener {
        void onTICUserVideoAvailable(String userId, boolean available);

        void onTICUserSubStreamAvailable(String userId, boolean available);

        void onTICUserAudioAvailable(String userId, boolean available);

        void onTICMemberJoin(List<String> userIds);

        void onTICMemberQuit(List<String> userIds);

        void onTICVideoDisconnect(int errCode, String errMsg);

        void onTICClassroomDestroy();

        void onTICSendOfflineRecordInfo(int code, String desc);
    }

    /**
     * Tags passed as the module argument of TICCallback.onError.
     */
    public static final String MODULE_IMSDK = "IMSDK";
    public static final String MODULE_TRTC = "TRTC";

    private static TICManager sInstance;

    private final TICObservable<TICMessageListener> mMessageListeners = new TICObservable<>();
    private final TICObservable<TICEventListener> mEventListeners = new TICObservable<>();
    private int mSdkAppId;
    private String mUserId;
    private String mUserSig;
    private TEduBoardController mBoard;
    private TRTCCloud mTrtcCloud;
    private TIMConversation mGroupConversation;
    private String mGroupId;
    /**
     * Set just before enterRoom and consumed by the first onEnterRoom, so the join result is
     * reported at most once.
     */
    private TICCallback mEnterRoomCallback;

    private final TIMMessageListener mTIMListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            for (TIMMessage msg : msgs) {
                // Messages are ignored before joinClassroom succeeds and after quitClassroom,
                // since both leave mGroupId null.
                if (mGroupId == null || !mGroupId.equals(msg.getConversation().getPeer())) {
                    continue;
                }
                for (TICMessageListener l : alive(mMessageListeners)) {
                    l.onTICRecvMessage(msg);
                }
                // With no sender profile, the avatar and nickname are passed as null.
                TIMUserProfile profile = msg.getSenderProfile();
                for (int i = 0; i < msg.getElementCount(); i++) {
                    TIMElem elem = msg.getElement(i);
                    // The listener loop sits inside the element loop: with 2 elements and 3 live
                    // listeners there are 3 onTICRecvMessage calls, then 6 element calls grouped
                    // element by element.
                    for (TICMessageListener l : alive(mMessageListeners)) {
                        if (elem instanceof TIMTextElem) {
                            l.onTICRecvGroupTextMessage(msg.getSender(), profile != null ? profile.getFaceUrl() : null, profile != null ? profile.getNickName() : null, ((TIMTextElem) elem).getText());
                        } else if (elem instanceof TIMCustomElem) {
                            l.onTICRecvGroupCustomMessage(msg.getSender(), ((TIMCustomElem) elem).getData());
                        }
                    }
                }
            }
            return false;
        }
    };

    private final TRTCCloudListener mTrtcListener = new TRTCCloudListener() {
        @Override
        public void onEnterRoom(long result) {
            // The callback is taken and cleared before it is called, so a callback that starts
            // another join can store its own without it being wiped.
            TICCallback callback = mEnterRoomCallback;
            mEnterRoomCallback = null;
            if (callback == null) {
                return;
            }
            // A non-negative result counts as success, e.g. 230 gives onSuccess(null); a negative
            // result is the error code, narrowed to int and reported under MODULE_TRTC.
            if (result >= 0) {
                callback.onSuccess(null);
            } else {
                callback.onError(MODULE_TRTC, (int) result, "进入房间失败");
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            for (TICEventListener l : alive(mEventListeners)) {
                l.onTICUserVideoAvailable(userId, available);
            }
        }
    };

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized TICManager getInstance() {
        if (sInstance == null) {
            sInstance = new TICManager();
        }
        return sInstance;
    }

    /**
     * Sets up the whiteboard and the TRTC room object; call before getBoardController,
     * getTRTCClound and login.
     */
    public void init(Context context, int sdkAppId) {
        // mBoard and mTrtcCloud stay null until this runs, and joinClassroom uses both without a
        // check.
        mSdkAppId = sdkAppId;
        mBoard = new TEduBoardController(context);
        mTrtcCloud = TRTCCloud.sharedInstance(context.getApplicationContext());
        mTrtcCloud.setListener(mTrtcListener);
    }

    public TEduBoardController getBoardController() {
        return mBoard;
    }

    public TRTCCloud getTRTCClound() {
        return mTrtcCloud;
    }

    public void addIMMessageListener(TICMessageListener listener) {
        // Stored weakly, so a listener with no other strong reference can vanish without being
        // removed.
        mMessageListeners.addObserver(listener);
    }

    public void removeIMMessageListener(TICMessageListener listener) {
        mMessageListeners.removeObserver(listener);
    }

    public void addEventListener(TICEventListener listener) {
        mEventListeners.addObserver(listener);
    }

    public void removeEventListener(TICEventListener listener) {
        mEventListeners.removeObserver(listener);
    }

    public void login(final String userId, final String userSig, final TICCallback callback) {
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE_IMSDK, code, desc);
            }

            @Override
            public void onSuccess() {
                // Saved for the TRTC parameters in joinClassroom; joining before a successful
                // login sends null credentials.
                mUserId = userId;
                mUserSig = userSig;
                // Added (again) after login, so incoming messages are those of this user.
                TIMManager.getInstance().addMessageListener(mTIMListener);
                callback.onSuccess(null);
            }
        });
    }

    /**
     * Joins the class group, sets up the whiteboard, then enters the TRTC room; the callback gets
     * the result of entering the room.
     */
    public void joinClassroom(final TICClassroomOption option, final TICCallback callback) {
        // The one class id serves three roles: classId 1024 gives group "1024", board init with
        // 1024 and TRTC room 1024.
        final String groupId = String.valueOf(option.classId);
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE_IMSDK, code, desc);
            }

            @Override
            public void onSuccess() {
                // Group state is set before the board and room steps, so group messages arrive
                // even if entering the room later fails.
                mGroupId = groupId;
                mGroupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
                // The callback is added before init so events raised during init reach it.
                mBoard.addCallback(option.boardCallback);
                mBoard.init(option.classId, option.boardInitPara);
                TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
                params.sdkAppId = mSdkAppId;
                params.userId = mUserId;
                params.userSig = mUserSig;
                params.roomId = option.classId;
                // Stored before enterRoom so the asynchronous onEnterRoom can find it; if the
                // group join fails, the room is never entered and only the IMSDK error is
                // reported.
                mEnterRoomCallback = callback;
                mTrtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
            }
        });
    }

    /**
     * Leaves the TRTC room, the whiteboard and the class group. The callback may be null.
     */
    public void quitClassroom(boolean clearBoard, final TICCallback callback) {
        if (mTrtcCloud != null) {
            // The room is left even when no class was joined.
            mTrtcCloud.exitRoom();
        }
        // The id is copied and the state cleared before the quit request, so incoming messages are
        // dropped at once, and a second call reports the not-in-class error with code -1.
        String groupId = mGroupId;
        mGroupId = null;
        mGroupConversation = null;
        if (groupId == null) {
            if (callback != null) {
                callback.onError(MODULE_IMSDK, -1, "未进入课堂");
            }
            return;
        }
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE_IMSDK, code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    public void sendGroupTextMessage(String text, final TICCallback callback) {
        // Needs a successful joinClassroom; the callback is used without a null check here, unlike
        // in quitClassroom.
        if (mGroupConversation == null) {
            callback.onError(MODULE_IMSDK, -1, "未进入课堂");
            return;
        }
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        mGroupConversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE_IMSDK, code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                callback.onSuccess(timMessage);
            }
        });
    }

    /**
     * The observers still alive, copied so a listener may unregister while being called.
     */
    private static <T> List<T> alive(TICObservable<T> observable) {
        List<T> list = new ArrayList<>();
        // Entries whose referent has been collected are skipped; this method leaves listObservers
        // unchanged.
        for (WeakReference<T> ref : observable.listObservers) {
            T t = ref.get();
            if (t != null) {
                list.add(t);
            }
        }
        return list;
    }
}
