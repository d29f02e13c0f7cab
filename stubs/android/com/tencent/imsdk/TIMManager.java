package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Tencent IM SDK entry point. There is no cloud: login accepts any non-empty user
 * id and signature (signatures are not checked), and messages go only to listeners in this process.
 * Each message listener belongs to the user logged in when it was added, so two users of one run
 * can chat in a group.
 */
public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private final Map<TIMMessageListener, String> listeners = new LinkedHashMap<>();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private String loginUser;

    public static TIMManager getInstance() {
        return instance;
    }

    public void login(String identifier, String userSig, TIMCallBack cb) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            cb.onError(6017, "identifier or userSig is empty");
            return;
        }
        loginUser = identifier;
        profileOf(identifier);
        cb.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer, loginUser);
    }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        listeners.put(listener, loginUser);
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    synchronized TIMUserProfile profileOf(String user) {
        TIMUserProfile profile = profiles.get(user);
        if (profile == null) {
            profile = new TIMUserProfile(user);
            profiles.put(user, profile);
        }
        return profile;
    }

    /**
     * Hands a group message to the listeners of the group's members other than the sender, on the
     * main thread.
     */
    void deliver(final TIMMessage msg, String groupId) {
        final List<TIMMessageListener> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<TIMMessageListener, String> e : listeners.entrySet()) {
                String user = e.getValue();
                if (user != null && !user.equals(msg.getSender())
                        && TIMGroupManager.getInstance().isMember(groupId, user)) {
                    targets.add(e.getKey());
                }
            }
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (TIMMessageListener l : targets) {
                    l.onNewMessages(Collections.singletonList(msg));
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
