/*
 * Loads payment types. The request map goes unchanged to ApiManager.fetchPayTypes, and the item
 * emitted in onNext is cast to PayTypeBean and shown through view.showPayType. The lifecycle
 * callbacks are empty.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.bean.PayTypeBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.PayTypeContract;

import java.util.Map;

public class PayTypePresenterImpl extends PayTypeContract.Presenter {

    @Override
    public void loadPayTypes(Map<String, String> requestMap) {
        // Only onNext is overridden, so a failed request goes through SubscriberFactory's own
        // onError and this presenter does not notify the view.
        ApiManager.getInstance().fetchPayTypes(requestMap, new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                showPayTypes((PayTypeBean) o);
            }

            public void showPayTypes(PayTypeBean payTypes) {
                    view.showPayType(payTypes);

            }
        });
    }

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
}
