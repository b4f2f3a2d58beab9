/*
 * Loads the overdue details for one rent contract number through ApiManager.fetchOverdueDetails
 * and hands them to the view. On error, SubscriberFactory's handling runs first, and then the view
 * is told through showError.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.bean.OverdueDetailsBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.OverduceDetailContract;

public class OverdueDetailPresenterImpl extends OverduceDetailContract.Presenter {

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
     * rentcontractno is passed on unchecked; onNext and onError are the only outcomes that reach
     * the view.
     */
    public void fetchOverdueDetail(String rentcontractno) {
        ApiManager.getInstance().fetchOverdueDetails(rentcontractno, new SubscriberFactory<OverdueDetailsBean>() {
            @Override
            public void onNext(OverdueDetailsBean overdueDetailsBean) {
                onData(overdueDetailsBean);
            }

            private void onData(OverdueDetailsBean bean){
                view.showOverdueDetail(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showError();
            }
        });
    }
}
