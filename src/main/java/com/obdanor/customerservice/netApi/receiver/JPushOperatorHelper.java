/*
 * A single shared object whose four callbacks each log the result message with a label naming the
 * kind of operation. None of them uses the context or changes any state, so they may be called in
 * any order.
 */
package com.obdanor.customerservice.netApi.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.common.logger.Logger;

/**
 * Receives the results of the tag, alias and mobile-number operations that MyReceiver2 is told
 * about, and logs them.
 */
public class JPushOperatorHelper {

    /**
     * The instance is created eagerly when the class loads, so getInstance always returns this
     * same object.
     */
    private static final JPushOperatorHelper INSTANCE = new JPushOperatorHelper();

    public static JPushOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Only the message's string form is logged, and nothing is retried or reported back.
        Logger.log("tag operation: " + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.log("tag check: " + jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.log("alias operation: " + jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.log("mobile number operation: " + jPushMessage);
    }
}
