/*
 * Connects one user to the IM service and one chat group. initialize logs in and registers this
 * object for incoming messages. jionGroup records the group id and its conversation, and
 * sendGroupTextMessage needs that conversation. Sending writes a sender-info custom element
 * followed by the text element; onNewMessages reverses this by pairing each text with the name and
 * avatar read from the custom element before it. quitGroup unregisters and forgets the group, so
 * no messages arrive until initialize runs again.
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

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * IM layer of the live rooms: logs in, joins one group and sends and receives its text messages.
 * The sender's name and avatar travel with each text as a custom element (JSON userName/headUrl).
 */
public class IMMessageMgr implements TIMMessageListener {

    /**
     * Result hook for the IM calls; every onSuccess call in this class passes no arguments.
     */
    public interface Callback {
        void onError(int code, String errInfo);

        void onSuccess(Object... args);
    }

    public interface IMMessageListener {
        void onConnected();

        void onDisconnected();

        void onPusherChanged();

        /**
         * userName and headUrl come from the custom element that precedes the text in the same
         * message, and are empty strings when there was none.
         */
        void onGroupTextMessage(String groupId, String senderId, String userName, String headUrl, String text);

        /**
         * Gets the raw UTF-8 text of a custom element that did not parse as JSON.
         */
        void onGroupCustomMessage(String groupId, String senderId, String message);

        void onC2CCustomMessage(String sender, String userName, String message);

        void onGroupDestroyed(String groupId);

        void onGroupMemberEnter(String groupId, ArrayList<TIMUserProfile> members);

        void onGroupMemberExit(String groupId, ArrayList<TIMUserProfile> members);

        void onForceOffline();

        void onDebugLog(String line);
    }

    /**
     * mGroupId and mGroupConversation are set together in jionGroup and cleared together in
     * quitGroup; the conversation being non-null is what sending checks, and the id is what
     * filters incoming messages.
     */
    private IMMessageListener mListener;
    private String mGroupId;
    private TIMConversation mGroupConversation;

    /**
     * The context is not needed: the IM keeps its state in the process.
     */
    public IMMessageMgr(Context context) {
    }

    public void setIMMessageListener(IMMessageListener listener) {
        mListener = listener;
    }

    public void initialize(String userId, String userSig, int sdkAppId, final Callback callback) {
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                // Added after login, so incoming messages are those of this user.
                TIMManager.getInstance().addMessageListener(IMMessageMgr.this);
                if (mListener != null) {
                    mListener.onConnected();
                }
                callback.onSuccess();
            }
        });
    }

    public void jionGroup(final String groupId, final Callback callback) {
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                // State is recorded only after the server accepts the join, so a failed join
                // leaves any earlier group in place.
                mGroupId = groupId;
                mGroupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
                callback.onSuccess();
            }
        });
    }

    public void quitGroup(String groupId, final Callback callback) {
        // Unregistering and clearing happen before the quit request, so messages stop at once even
        // if the quit itself fails.
        TIMManager.getInstance().removeMessageListener(this);
        mGroupConversation = null;
        mGroupId = null;
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    public void sendGroupTextMessage(String userName, String headUrl, String text, final Callback callback) {
        // Fails with code -1 until jionGroup has succeeded, or again after quitGroup.
        if (mGroupConversation == null) {
            callback.onError(-1, "还没有加入群组");
            return;
        }
        TIMMessage message = new TIMMessage();
        TIMCustomElem sender = new TIMCustomElem();
        try {
            JSONObject json = new JSONObject();
            // org.json drops a key whose value is null, so a null userName or headUrl arrives as
            // an empty string through optString.
            json.put("userName", userName);
            json.put("headUrl", headUrl);
            sender.setData(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            callback.onError(-1, e.getMessage());
            return;
        }
        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(text);
        // The sender element goes first because the receiver only applies a name and avatar to
        // text elements that come after it.
        message.addElement(sender);
        message.addElement(textElem);
        mGroupConversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                callback.onSuccess();
            }
        });
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            // Messages are dropped while no listener is set, while no group is joined, or when
            // they belong to another conversation.
            if (mListener == null || mGroupId == null || !mGroupId.equals(msg.getConversation().getPeer())) {
                continue;
            }
            // Reset for each message, so a name from one message never labels a text in the next.
            String userName = "";
            String headUrl = "";
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem elem = msg.getElement(i);
                if (elem instanceof TIMCustomElem) {
                    try {
                        // Example: data {"userName":"Ann","headUrl":"u"} followed by text "hi"
                        // yields onGroupTextMessage(group, sender, "Ann", "u", "hi").
                        JSONObject json = new JSONObject(new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8));
                        userName = json.optString("userName");
                        headUrl = json.optString("headUrl");
                    } catch (JSONException e) {
                        // A custom element that does not parse as JSON is passed on as raw text,
                        // and the name and avatar keep their previous values, empty by default.
                        mListener.onGroupCustomMessage(mGroupId, msg.getSender(), new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8));
                    }
                } else if (elem instanceof TIMTextElem) {
                    mListener.onGroupTextMessage(mGroupId, msg.getSender(), userName, headUrl, ((TIMTextElem) elem).getText());
                }
            }
        }
        return false;
    }
}
