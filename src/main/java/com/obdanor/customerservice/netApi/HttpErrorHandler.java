package com.obdanor.customerservice.netApi;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.obdanor.customerservice.MyApplication;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.util.BadgeUtils;
import com.selmeria.library.util.ActivityStack;
import com.selmeria.library.util.GsonUtil;
import com.selmeria.library.util.StringUtil;
import com.newtouch.network.model.ErrorResponse;
import com.orhanobut.logger.Logger;
import com.zenvetia.base.preference.AppPreferences;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Runs each stream error through ExceptionHandle.convert, reacts to a few codes, logs the result
 * and passes the converted throwable on.
 */
public class HttpErrorHandler<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) {
        return handleError(throwable);
    }

    public Observable<T> handleError(Throwable throwable) {
        ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.convert(throwable);
        if (responeThrowable instanceof ExceptionHandle.ResponeThrowable) {

            switch (responeThrowable.code) {
                case 401:
                    // The 401 message is parsed as ErrorResponse; only a non-null result is handed
                    // to AppUtils.getPageCode.
                    ErrorResponse errorResponse = GsonUtil.fromJson(responeThrowable.message, ErrorResponse.class);
                    if (errorResponse != null) {
                        AppUtils.getPageCode(errorResponse.getMessage());
                    }
                    //token 过期
                    if(!StringUtil.isBlank(AppUtils.getLoginInfo().getCustPhone())) {
                        // Teardown runs only while a non-blank phone is stored, in this order:
                        // close activities, clear push tags, drop the stored login keys, reset the
                        // badge, then open login.
                        ActivityStack.getInstance().finishAll();
                        JPushInterface.cleanTags(MyApplication.getAppContext(), 1);
                        AppPreferences.getInstance().remove("loginSuccess");
                        AppPreferences.getInstance().remove("userInfomation");
                        Intent intent = new Intent().setClassName(MyApplication.getAppContext(), "com.obdanor.customerservice.login.LoginActivity2");
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
                        // the application context, not from an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BadgeUtils.setBadgeCount(MyApplication.getAppContext(), 0);
                        MyApplication.getAppContext().startActivity(intent);
                    }
                    break;
                default: {
                    // Only code 1206 shows its message; every other code except 401 stays silent
                    // here.
                    if(responeThrowable.code == 1206){
                        AppUtils.showToast(responeThrowable.message);
                    }
                    break;
                }
            }
        }
        Logger.e("HttpErrorHandler ExceptionHandle onError:" + responeThrowable.toString());
        // Downstream callers get the converted throwable handed to Observable.error, never the original one.
        return Observable.error(responeThrowable);
    }


}
