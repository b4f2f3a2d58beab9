/*
 * Submits the caller's parameter map through ApiManager.addProduct and hands the raw
 * Response<Void> to the view, so checking its status is up to the view. On failure the error is
 * only logged, and the view gets no callback.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.orhanobut.logger.Logger;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.ApplyContract;

import java.util.Map;

import retrofit2.Response;

public class ApplyPresenterImpl extends ApplyContract.Presenter {


    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    public void submitApply(Map<String, String> params) {
        ApiManager.getInstance().addProduct(params, new SubscriberFactory<Response<Void>>() {
            @Override
            public void onNext(Response<Void> dataObject) {
                onData(dataObject);
            }

            private void onData(Response<Void> dataObject) {
                view.showApplyResult(dataObject);
            }

            @Override
            public void onError(Throwable e) {
                // The log text is built by string concatenation, so a throwable with a null
                // message logs as "ApplyPresenterImpl onError:null".
                super.onError(e);
                Logger.e("ApplyPresenterImpl onError:" + e.getMessage());
            }
        });
    }
}
