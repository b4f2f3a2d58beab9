/*
 * Loads one bill's detail through ApiManager.fetchBillsDetail, using a parameter map the caller
 * builds, and passes the BillsDetailBean to the view. There is no onError override, so failures
 * are left to SubscriberFactory and the view gets no callback.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.bean.BillsDetailBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.BillDetailContract;

import java.util.Map;

public class BilDetailPresenterImpl extends BillDetailContract.Presenter {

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
     * params goes to ApiManager as given; nothing is added or checked here.
     */
    public void fetchBillDetail(Map<String, String> params) {
        ApiManager.getInstance().fetchBillsDetail(params, new SubscriberFactory<BillsDetailBean>() {
            @Override
            public void onNext(BillsDetailBean billsDetailBean) {
                onData(billsDetailBean);
            }

            private void onData(BillsDetailBean bean) {
                view.showBillDetail(bean);
            }
        });
    }
}
