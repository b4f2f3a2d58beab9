/*
 * Fetches a contract list with the caller's parameter map and passes the ContractListBean straight
 * to the view. ContractFileListPresenterImpl calls the same ApiManager method but flattens the
 * result into file items.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.bean.ContractListBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.ContractListContract;

import java.util.Map;

public class ContractListPresenterImpl extends ContractListContract.Presenter {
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
     * There is no error override, so on failure the view gets no callback from here.
     */
    public void fetchContractList(Map<String, String> params) {
        ApiManager.getInstance().fetchContractList(params, new SubscriberFactory<ContractListBean>() {
            @Override
            public void onNext(ContractListBean contractListBean) {
                onData(contractListBean);
            }

            private void onData(ContractListBean bean) {
                view.showContractList(bean);
            }
        });
    }
}
