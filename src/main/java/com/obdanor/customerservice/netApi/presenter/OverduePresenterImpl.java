/*
 * Presenter for the overdue screens: each load method asks the ApiManager singleton for data. When
 * the SubscriberFactory callback delivers an item in onNext, the method casts it to the expected
 * bean and passes it to the contract's view. The two requests run independently and share no state
 * in this class.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.bean.OverdueListBean;
import com.obdanor.customerservice.bean.OverdueTopBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.OverdueContract;

public class OverduePresenterImpl extends OverdueContract.Presenter {

    @Override
    public void loadOverdueTop(String compId) {
        ApiManager.getInstance().fetchOverdueTop(compId, new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                // The cast expects an OverdueTopBean, and any other emitted type throws
                // ClassCastException inside onNext.
                showOverdueTop((OverdueTopBean)o);
            }

            public void showOverdueTop(OverdueTopBean bean) {
                view.showOverdueTop(bean);
            }
        });
    }

    @Override
    public void loadOverdueList(String compId, String currentPage, String pageSize) {
        // compId, currentPage and pageSize pass through as given, with no checks or defaults here.
        ApiManager.getInstance().fetchOverdueList(compId,currentPage,pageSize, new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                showOverdueList((OverdueListBean)o);
            }

            public void showOverdueList(OverdueListBean bean) {
                view.showOverdueList(bean);
            }
        });
    }

    /**
     * The lifecycle hooks are empty, so lifecycle events start or cancel nothing here.
     */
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
