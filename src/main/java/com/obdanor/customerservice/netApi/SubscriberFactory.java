package com.obdanor.customerservice.netApi;

import android.app.Activity;
import android.content.Context;

import com.orhanobut.logger.Logger;
import com.selmeria.library.util.ProgressDialogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Base of the callbacks handed to ApiManager. Built with the screen's context, it shows the loading
 * dialog from subscription until the request ends; a failure reaches onError already converted
 * by HttpErrorHandler (an ExceptionHandle.ResponeThrowable) and is logged here.
 */
public abstract class SubscriberFactory<T> implements Observer<T> {

    private Context context;

    public SubscriberFactory() {
    }

    public SubscriberFactory(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (context instanceof Activity) {
            ProgressDialogUtil.showProgress(context);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        Logger.e("SubscriberFactory onError:" + e);
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    private void dismissProgress() {
        if (context instanceof Activity) {
            ProgressDialogUtil.dismissProgress();
        }
    }
}
