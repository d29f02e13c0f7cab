/*
 * Handles JPush callbacks for the app. Opening a notification is the only callback that acts: it
 * starts PushMessageActivity with the notification's title, content and extras. Custom messages,
 * arrivals, dismissals, registration, connection and command results are only logged. Tag, alias
 * and mobile-number results fall through to the base receiver.
 */
package com.lanrario.yikaotianxia.push;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lanrario.yikaotianxia.PushMessageActivity;
import com.lanrario.yikaotianxia.util.AppLog;

/**
 * 自定义接收器
 */
public class MyPushReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";
    /**
     * 接收自定义消息
     */

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom messages are logged through AppLog, not Logger, so Logger's on/off switch does
        // not affect this line.
        AppLog.e("[接受信息onMessage] " + customMessage.toString());

    }

    /**
     * 点击通知后打开消息页
     */

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        AppLog.e("[打开onNotifyMessageOpened] " + message.toString());

        // Any failure, including an exception from startActivity, is swallowed, so a tap that
        // cannot open the page does nothing.
        try {
            Intent mi = new Intent(context, PushMessageActivity.class);

            // The extras are stored under the keys title, content and extra.
            mi.putExtra("title", message.notificationTitle);
            mi.putExtra("content", message.notificationContent);
            mi.putExtra("extra",message.notificationExtras);

            // NEW_TASK is required because the receiver's context is not an activity. CLEAR_TOP
            // removes any activities above an existing PushMessageActivity in the task.
            mi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(mi);
        } catch (Throwable tr) {
            // 启动失败时忽略
        }


    }

    /**
     * 通知栏按钮点击
     */

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.e(TAG,
                "[onMultiActionClicked] 用户点击了通知栏按钮");
    }


    /**
     * 通知到了
     */

    @Override
    public void onNotifyMessageArrived(Context context,
                                       NotificationMessage message) {
        Logger.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Logger.e(TAG, "[onNotifyMessageDismiss] " + message);
    }


    //    注册
    @Override
    public void onRegister(Context context, String s) {
        Logger.e(TAG, "[onRegister] " + s);
    }


//    连接逻辑

    @Override
    public void onConnected(Context context, boolean b) {
        Logger.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.e(TAG, "[onCommandResult] " + cmdMessage);
    }


//    标签、别名、手机号


    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Tag, alias and mobile-number results are passed to the base receiver without any logging
        // here.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        super.onNotificationSettingsCheck(context, b, i);
        // Logs whether notifications are on (b) and the source value (i) that JPush reported.
        Logger.e(TAG, String.format("[onNotificationSettingsCheck] isOn:%s,source:%s", b, i));
    }
}
