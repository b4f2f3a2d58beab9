/*
 * Pairs a view that displays one BillsDetailBean with an empty abstract presenter typed to that
 * view; the view has no error callback.
 */
package com.obdanor.customerservice.netApi.contract;

import com.obdanor.customerservice.bean.BillsDetailBean;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

public interface BillDetailContract {
    interface View2 extends ContextProvider {
        void showBillDetail(BillsDetailBean billsDetailBean);
    }

    abstract  class Presenter extends BasePresenter<View2>{

    }
}
