/*
 * Fetches all messages through ApiManager with a parameter map the caller builds, and forwards the
 * AllMsgBean to the view. The lifecycle hooks are empty, so the presenter keeps no state between
 * calls.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.bean.AllMsgBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.AllMsgContract;

import java.util.Map;

public class AllMsgPresenterImpl extends AllMsgContract.Presenter {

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

    public void fetchAllMsg(Map<String, String> params) {
        ApiManager.getInstance().fetchAllMessages(params, new SubscriberFactory<AllMsgBean>() {

            @Override
            public void onNext(AllMsgBean allMsgBean) {
                onData(allMsgBean);
            }

            private void onData(AllMsgBean bean) {
                view.showAllMsg(bean);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so SubscriberFactory's own error handling finishes
                // before the view switches to showError.
                super.onError(e);
                view.showError();
            }
        });
    }
}
