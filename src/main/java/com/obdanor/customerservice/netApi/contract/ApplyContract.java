/*
 * Pairs a view that receives the raw Response<Void> of a request with an empty abstract presenter
 * typed to it.
 */
package com.obdanor.customerservice.netApi.contract;

import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

import retrofit2.Response;

public interface ApplyContract {
    interface View2 extends ContextProvider {
        void showApplyResult(Response<Void> response);
    }

    abstract  class Presenter extends BasePresenter<View2>{

    }
}
