/*
 * Pairs a view with two outcomes, an OverdueDetailsBean or a no-argument showError, with an empty
 * abstract presenter typed to that view.
 */
package com.obdanor.customerservice.netApi.contract;

import com.obdanor.customerservice.bean.OverdueDetailsBean;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

public interface OverduceDetailContract {
    interface View2 extends ContextProvider {
        void showOverdueDetail(OverdueDetailsBean overdueDetailsBean);
        void showError();
    }

    abstract  class Presenter extends BasePresenter<View2>{

    }
}
