package com.obdanor.customerservice.netApi.contract;

import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

public interface ContractBackContract {
    /**
     * The view has a single callback, showSubmitted, and no data callback.
     */
    interface View2 extends ContextProvider {
        void showSubmitted();
    }

    abstract  class Presenter extends BasePresenter<View2>{

    }
}
