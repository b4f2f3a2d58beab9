/*
 * Sends the caller's parameter map through ApiManager.addContractQuestion and notifies the view
 * through showSubmitted once a response is emitted. The lifecycle hooks are empty, and the
 * presenter keeps no state between submissions.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.ContractBackContract;

import java.util.Map;

import retrofit2.Response;

public class ContractBackPresenterImpl extends ContractBackContract.Presenter {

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

    /**
     * With no onError override, showSubmitted is not called on failure, and any error display is
     * left to SubscriberFactory.
     */
    public void submitContractBack(Map<String, String> params) {
        ApiManager.getInstance().addContractQuestion(params, new SubscriberFactory<Response<Void>>(){
            @Override
            public void onNext(Response<Void> dataObject) {
                onData(dataObject);
            }

            // The Response is not inspected; every onNext leads to view.showSubmitted.
            private void onData(Response<Void> dataObject) {
                view.showSubmitted();
            }
        });
    }
}
