/*
 * Receives JPush callbacks and mostly logs them. Tapping a notification is the path that acts: the
 * notification's extras JSON is parsed into a JPushClckModel, and its type chooses which activity
 * to open. Tag, alias, mobile-number and tag-check results go to the JPushOperatorHelper singleton
 * before the base implementation runs. onMultiActionClicked logs the intent's action and its
 * extras, formatted by extrasToString.
 */
package com.obdanor.customerservice.netApi.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.common.logger.Logger;
import com.obdanor.customerservice.web.WebViewActivity;
import com.obdanor.customerservice.bean.JPushClckModel;
import com.obdanor.customerservice.bundle.business.mymsg.BeforePayActivity;
import com.obdanor.customerservice.bundle.business.mymsg.PublicMsgActivity;
import com.obdanor.customerservice.bundle.business.mymsg.SendOutActivity;
import com.selmeria.library.util.GsonUtil;
import com.selmeria.library.util.StringUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver2 extends JPushMessageReceiver {
    /**
     * 收到自定义消息回调
     *
     * @param context       上下文
     * @param customMessage 自定义消息体
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.log("收到自定义消息回调 [onMessage] " + customMessage);

        handleCustomMessage(context, customMessage);
    }

    /**
     * 点击通知回调
     *
     * @param context             上下文
     * @param notificationMessage 通知消息体
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // The whole handler sits in one try that catches Throwable. A null model or type, or a
        // failed startActivity, is only logged and does not crash the receiver.
        try {
            Logger.log("点击通知回调 [message] " + notificationMessage);
            // The getters used below read the type, id, skip URL and title from the parsed model.
            JPushClckModel pushModel = GsonUtil.fromJson(notificationMessage.notificationExtras, JPushClckModel.class);
            // Each case that starts an activity replaces this empty Intent, so it is never started
            // itself.
            Intent intent = new Intent();
            // A null type makes the switch throw NullPointerException, which the outer catch logs.
            String pushType = pushModel.getType();
            // The type picks the screen. txhk passes the id as "type", yjc as "ID", and any other
            // value opens PublicMsgActivity with the id as "msgID". Every target also gets the type
            // as "msgType".
            switch (pushType) {
                case "txhk": {//提醒还款
                    intent = new Intent(context, BeforePayActivity.class);
                    intent.putExtra("type", pushModel.getId());
                    intent.putExtra("msgType", pushType);
                    // NEW_TASK is required when starting an activity from a non-activity context
                    // such as this receiver's. CLEAR_TOP brings an existing instance of the target
                    // to the top instead of stacking another.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                }
                case "home": {
                    // A home push opens the web page only when skipUrl is non-blank; otherwise
                    // nothing opens.
                    if (!StringUtil.isBlank(pushModel.getSkipUrl())) {
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", pushModel.getSkipUrl());
                        // A blank title falls back to the fixed banner title 消息详情.
                        intent.putExtra("bannerTitle", StringUtil.isBlank(pushModel.getTitle()) ? "消息详情" : pushModel.getTitle());
                        intent.putExtra("msgType", pushType);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                    break;
                }
                case "yjc":
                    intent = new Intent(context, SendOutActivity.class);
                    intent.putExtra("ID", pushModel.getId());
                    intent.putExtra("msgType", pushType);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                default:
                    intent = new Intent(context, PublicMsgActivity.class);
                    intent.putExtra("msgID", pushModel.getId());
                    intent.putExtra("msgType", pushType);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
            }
        } catch (Throwable e) {
            // getMessage() can be null, in which case the log line ends in "null".
            Logger.log("点击通知回调 [Throwable] " + e.getMessage());
        }
    }

    /**
     * 通知栏按钮点击回调
     *
     * @param context Context
     * @param intent  Intent
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // The intent's action is matched against JPush broadcast action strings and logged, and no
        // other action is taken.
        Logger.log("通知的MultiAction回调 [onMultiActionClicked] 用户点击了通知栏按钮");
        try {

            // getExtras() returns null when the intent has no extras. Then extrasToString or the
            // bundle reads throw, and the catch below logs only its fixed message.
            Bundle bundle = intent.getExtras();
            Logger.log("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + extrasToString(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Logger.log("[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.log("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.log("[MyReceiver] 接收到推送下来的通知");
                // getInt returns 0 when the key is absent.
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.log("[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.log("[MyReceiver] 用户点击打开了通知");

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.log("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The connection flag defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.log("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.log("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Logger.log("[onMultiActionClicked Exception]");
        }
    }

    /**
     * 收到通知回调
     *
     * @param context             上下文
     * @param notificationMessage 通知消息体
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // The arrival, dismissal, registration, connection and command callbacks only log their
        // argument.
        Logger.log("收到通知回调 [onNotifyMessageArrived] " + notificationMessage);
    }

    /**
     * 清除通知回调
     *
     * @param context             上下文
     * @param notificationMessage 通知消息体
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Logger.log("清除通知回调 [onNotifyMessageDismiss] " + notificationMessage);
    }

    /**
     * 注册成功回调
     *
     * @param context        上下文
     * @param registrationId 注册ID
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        Logger.log("注册成功回调 [onRegister] " + registrationId);
    }

    /**
     * 长连接状态回调
     *
     * @param context        上下文
     * @param isConnected    是否长连接
     */
    @Override
    public void onConnected(Context context, boolean isConnected) {
        Logger.log("长连接状态回调 [onConnected] " + isConnected);
    }

    /**
     * 交互事件回调
     *
     * @param context        上下文
     * @param cmdMessage     CmdMessage
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.log("jPush交互事件回调 [onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper sees the result before the base class callback does. The check-tag, alias and
        // mobile-number callbacks below keep the same order.
        JPushOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    // 打印所有的 intent extra 数据
    private static String extrasToString(Bundle bundle) {
        // Builds one line per key, each starting with a newline, and reads the two known int and
        // boolean keys with typed getters. For example, NOTIFICATION_ID 7 gives
        // "\nkey:cn.jpush.android.NOTIFICATION_ID, value:7".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty EXTRA string is skipped with a log entry and adds nothing to
                // the result.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.log("This message has no Extra data");
                    continue;
                }

                try {
                    // EXTRA is parsed as a JSON object, and each field becomes its own line
                    // labelled with the outer key. For example, {"a":1} yields
                    // "key:cn.jpush.android.EXTRA, value: [a - 1]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String extraKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                extraKey + " - " + json.optString(extraKey) + "]");
                    }
                } catch (JSONException e) {
                    // Invalid JSON adds nothing for this key, and the loop moves on to the
                    // remaining keys.
                    Logger.log("Get message extra JSON error!");
                }

            } else {
                // Other keys use the generic get, so each value prints through string
                // concatenation, and a null value prints "null".
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        // An empty bundle yields an empty string.
        return sb.toString();
    }

    private void handleCustomMessage(Context context, CustomMessage customMessage) {
    }
}
