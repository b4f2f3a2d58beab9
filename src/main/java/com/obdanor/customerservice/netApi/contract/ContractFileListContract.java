package com.obdanor.customerservice.netApi.contract;

import com.selmeria.library.basemvp.BasePresenter;

public interface ContractFileListContract {
    /**
     * Presenter only, typed to Object; no view interface is defined here.
     */
    abstract class Presenter extends BasePresenter<Object> {

    }
}
