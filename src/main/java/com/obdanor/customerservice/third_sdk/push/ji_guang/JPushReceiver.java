/*
 * Receives JPush SDK callbacks and turns them into app actions. Custom messages are parsed into a
 * JPushClckModel and, for one type, broadcast as a MessageEvent on the default EventBus.
 * Notification taps are parsed the same way and routed by the model's type to a screen started
 * with new-task flags. Tag, alias, mobile-number and tag-check results are forwarded to the
 * JPushOperatorHelper singleton before the SDK's own handling runs. The remaining callbacks only
 * log, and bundleToString flattens intent extras into readable text for those logs.
 */
package com.obdanor.customerservice.third_sdk.push.ji_guang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.orhanobut.logger.Logger;
import com.obdanor.customerservice.bean.JPushClckModel;
import com.obdanor.customerservice.bundle.MainActivity;
import com.obdanor.customerservice.content.business.invoice.activity.NewInvoiceActivity;
import com.obdanor.customerservice.bundle.business.mymsg.BeforePayActivity;
import com.obdanor.customerservice.bundle.business.mymsg.PublicMsgActivity;
import com.obdanor.customerservice.bundle.business.mymsg.SendOutActivity;
import com.obdanor.customerservice.eventbus.MessageEvent;
import com.obdanor.customerservice.netApi.receiver.JPushOperatorHelper;
import com.obdanor.customerservice.web.WebViewActivity;
import com.selmeria.library.util.GsonUtil;
import com.selmeria.library.util.StringUtil;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * JPush 监听，自定义消息接受点击处理等
 * </p>
 * <p>
 * 获取广播消息，自定义消息接收，监听通知点击，自定义点击跳转界面等
 * </P>
 */

public class JPushReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.i("收到自定义消息回调 [onMessage] " + customMessage);
        // Parsing and dispatch happen in handleCustomMessage; this callback only logs the raw
        // message before that.
        handleCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        try {
            Logger.i("点击通知回调 [message] " + message);
            // If the model comes back null or its type is null, the following lines throw and the
            // Throwable catch below logs the message, so no screen opens.
            JPushClckModel clckModel = GsonUtil.fromJson(message.notificationExtras, JPushClckModel.class);
            // Each case that starts a screen builds its own Intent, so this empty one is never
            // started.
            Intent intent = new Intent();
            String type = clckModel.getType();
            // Routing is by exact, case-sensitive match on type; for example "yjc" opens
            // SendOutActivity, while any unmatched value such as "news" falls to the default case
            // and opens PublicMsgActivity.
            switch (type) {
                case "yjc":
                    //跳转到发货页面
                    intent = new Intent(context, SendOutActivity.class);

                    intent.putExtra("ID", clckModel.getId());
                    intent.putExtra("msgType", type);
                    // CLEAR_TOP brings an existing instance of the target screen forward and
                    // removes the screens stacked above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "home":
                    // With a blank skipUrl this case starts nothing; otherwise the page opens in
                    // WebViewActivity under the URL and BANNERTITLE keys it reads, titled 消息详情
                    // when the model has no title.
                    if (!StringUtil.isBlank(clckModel.getSkipUrl())) {
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("URL", clckModel.getSkipUrl());
                        intent.putExtra("BANNERTITLE", StringUtil.isBlank(clckModel.getTitle()) ? "消息详情" :
                                                       clckModel.getTitle());
                        intent.putExtra("msgType", type);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);

                    }
                    break;
                case "weather_jpush":
                    // This case opens MainActivity, passing the id as msgID together with the
                    // type.
                    intent = new Intent(context, MainActivity.class);

                    intent.putExtra("msgID", clckModel.getId());
                    intent.putExtra("msgType", type);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "txhk":
                    intent = new Intent(context, BeforePayActivity.class);

                    // Here the model's id travels under the key "type" rather than ID or msgID,
                    // and no msgType extra is added.
                    intent.putExtra("type", clckModel.getId());

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "invoice":
                    // Only this case adds no extras and sets NEW_TASK alone, without CLEAR_TOP.
                    intent = new Intent(context, NewInvoiceActivity.class);
                    // 从非 Activity 的 Context 启动页面需要新任务栈
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                default:
                    intent = new Intent(context, PublicMsgActivity.class);
                    intent.putExtra("msgID", clckModel.getId());
                    intent.putExtra("msgType", type);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
            }
        } catch (Throwable e) {
            Logger.i("点击通知回调 [Throwable] " + e.getMessage());
        }
    }

    /**
     * Logs the button intent's action and its flattened extras, then branches on the action string
     * only to log a matching detail; no branch changes state or starts a screen. A null extras
     * bundle makes the logging throw, and the catch then writes a fixed line.
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.i("通知的MultiAction回调 [onMultiActionClicked] 用户点击了通知栏按钮");
        try {
            Bundle bundle = intent.getExtras();
            Logger.i("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.i("[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.i("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.i("[MyReceiver] 接收到推送下来的通知");
                // getInt returns 0 when the key is absent.
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.i("[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.i("[MyReceiver] 用户点击打开了通知");
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.i("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Reads false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.i("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.i("[MyReceiver] Unhandled intent - " + intent.getAction());
            }

        } catch (Exception e) {
            Logger.i("[onMultiActionClicked Exception]");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Logger.i("收到通知回调 [onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Logger.i("清除通知回调 [onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Logger.i("注册成功回调 [onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Logger.i("长连接状态回调 [onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.i("jPush交互事件回调 [onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper is informed first and the SDK base handling runs after; the three forwarding
        // callbacks below keep the same order.
        JPushOperatorHelper.getInstance().onTagOperatorResult(context,jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushOperatorHelper.getInstance().onCheckTagOperatorResult(context,jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushOperatorHelper.getInstance().onAliasOperatorResult(context,jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushOperatorHelper.getInstance().onMobileNumberOperatorResult(context,jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    //自定义消息类型为 qyrz 时通知刷新我的页面
    private void handleCustomMessage(Context context, CustomMessage customMessage) {
        // extra holds the custom message's JSON extras string, parsed the same way as notification
        // extras.
        String extras = customMessage.extra;
        JPushClckModel clckModel = GsonUtil.fromJson(extras, JPushClckModel.class);
        // A null model or any other type is dropped silently; subscribers on the default EventBus
        // receive the event with an empty second argument.
        if (clckModel != null && "qyrz".equals(clckModel.getType())) {
            EventBus.getDefault().post(new MessageEvent("刷新我的页面", ""));
        }

    }

    /**
     * Builds one newline-prefixed "key:..., value:..." line per extra, reading the notification id
     * as an int and the connection flag as a boolean. The EXTRA entry is expanded field by field:
     * {"a":"1","b":"2"} yields "key:cn.jpush.android.EXTRA, value: [a - 1]" and the same for b. An
     * empty EXTRA is skipped, and malformed JSON is logged and dropped while the other keys still
     * print.
     */
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i("This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String extraKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                          extraKey + " - " + json.optString(extraKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.i("Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
