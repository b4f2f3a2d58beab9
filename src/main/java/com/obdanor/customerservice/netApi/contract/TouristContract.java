/*
 * Declares a view with no callbacks beyond ContextProvider and an empty abstract presenter typed
 * to that view.
 */
package com.obdanor.customerservice.netApi.contract;

import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

public interface TouristContract {
    interface View2 extends ContextProvider {

    }

    abstract  class Presenter extends BasePresenter<View2>{

    }
}
