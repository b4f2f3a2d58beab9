/*
 * Fetches a bill list through ApiManager.fetchNewBillsList and hands each emitted NewBillsListBean
 * to the view's showBillList.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.bean.NewBillsListBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.BillListContract;

import java.util.Map;

public class BillListPresenterImpl extends BillListContract.Presenter {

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
     * The map goes to ApiManager unchanged. There is no onError override, so on failure this
     * presenter never calls the view, and the view keeps whatever it showed before.
     */
    public void fetchBillList(Map<String, String> params) {
        ApiManager.getInstance().fetchNewBillsList(params, new SubscriberFactory<NewBillsListBean>() {

            @Override
            public void onNext(NewBillsListBean billsListBean) {
                onData(billsListBean);
            }

            private void onData(NewBillsListBean bean) {
                view.showBillList(bean);
            }
        });
    }
}
