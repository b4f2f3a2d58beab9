/*
 * Declares only an empty presenter whose view type is plain Object.
 */
package com.obdanor.customerservice.netApi.contract;

import com.selmeria.library.basemvp.BasePresenter;

public interface BusinessIndexContract {
    abstract  class Presenter extends BasePresenter<Object>{

    }
}
