package com.obdanor.customerservice.netApi.contract;

import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

public interface ContractBackContract {
    /**
     * The view has a single callback, showError, and no data callback.
     */
    interface View2 extends ContextProvider {
        void showError();
    }

    abstract  class Presenter extends BasePresenter<View2>{

    }
}
