/*
 * Joining ignores the reason and succeeds at once, with no approval step or server round trip as
 * in the real IM SDK.
 */
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Tencent IM SDK group manager: group membership kept in this process. Joining a
 * group that does not exist yet creates it.
 */
public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();
    private final Map<String, Set<String>> members = new HashMap<>();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public synchronized void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null || user.isEmpty()) {
            cb.onError(6014, "not logged in");
            return;
        }
        if (groupId == null || groupId.isEmpty()) {
            cb.onError(10015, "group id is empty");
            return;
        }
        Set<String> set = members.get(groupId);
        if (set == null) {
            set = new HashSet<>();
            members.put(groupId, set);
        }
        set.add(user);
        cb.onSuccess();
    }

    public synchronized void quitGroup(String groupId, TIMCallBack cb) {
        Set<String> set = members.get(groupId);
        if (set == null || !set.remove(TIMManager.getInstance().getLoginUser())) {
            cb.onError(10007, "not a member of group " + groupId);
            return;
        }
        cb.onSuccess();
    }

    synchronized boolean isMember(String groupId, String user) {
        Set<String> set = members.get(groupId);
        return set != null && set.contains(user);
    }
}
