/*
 * Pairs a view that displays a ContractListBean with an empty abstract presenter typed to it; the
 * view has no error callback.
 */
package com.obdanor.customerservice.netApi.contract;

import com.obdanor.customerservice.bean.ContractListBean;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

public interface ContractListContract {
    interface View2 extends ContextProvider {
        void showContractList(ContractListBean contractList);
    }

    abstract  class Presenter extends BasePresenter<View2>{

    }
}
