package com.obdanor.customerservice.netApi.contract;

import com.obdanor.customerservice.bean.OffsetListBean;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

public interface OffsetContract {
    /**
     * View for the offset list; it has no error callback.
     */
    interface View2 extends ContextProvider {
        void showList(OffsetListBean listBean);
    }

    abstract class Presenter extends BasePresenter<View2> {

    }
}
