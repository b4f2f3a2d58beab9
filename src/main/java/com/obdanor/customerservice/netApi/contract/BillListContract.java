/*
 * Pairs a view that displays a NewBillsListBean with an empty abstract presenter typed to that
 * view and adds no methods.
 */
package com.obdanor.customerservice.netApi.contract;

import com.obdanor.customerservice.bean.NewBillsListBean;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

public interface BillListContract {
    interface View2 extends ContextProvider {
        void showBillList(NewBillsListBean billsListBean);
    }

    abstract  class Presenter extends BasePresenter<View2>{

    }
}
