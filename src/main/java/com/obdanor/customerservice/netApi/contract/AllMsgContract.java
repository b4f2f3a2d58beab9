/*
 * Pairs a view that shows an AllMsgBean or a no-argument error with an empty abstract presenter
 * bound to that view.
 */
package com.obdanor.customerservice.netApi.contract;

import com.obdanor.customerservice.bean.AllMsgBean;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

public interface AllMsgContract {
    interface View2 extends ContextProvider {
        void showAllMsg(AllMsgBean allMsgList);
        void showError();
    }

    abstract  class Presenter extends BasePresenter<View2>{

    }
}
