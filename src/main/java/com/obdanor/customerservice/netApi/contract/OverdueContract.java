/*
 * Unlike most contracts here, the presenter declares two abstract loads, each keyed by compId and
 * answered by its own view callback; the list load's page number and page size travel as strings,
 * not numbers.
 */
package com.obdanor.customerservice.netApi.contract;

import com.obdanor.customerservice.bean.OverdueListBean;
import com.obdanor.customerservice.bean.OverdueTopBean;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

public interface OverdueContract {
    interface View2 extends ContextProvider {
        void showOverdueList(OverdueListBean overdueListBean);
        void showOverdueTop(OverdueTopBean overdueTopBean);
    }

    abstract  class Presenter extends BasePresenter<View2>{
        public abstract void loadOverdueTop(String compId);
        public abstract void loadOverdueList(String compId, String currentPage, String pageSize);
    }
}
