package com.obdanor.customerservice.netApi.contract;

import com.obdanor.customerservice.bean.ContractFileListBean;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

import java.util.List;

public interface ContractFileListContract {
    /**
     * View for the files of one contract; onRequestEnd is called when the request ends, with or
     * without a list.
     */
    interface ContractFileListView extends ContextProvider {
        void showContractList(List<ContractFileListBean> list);
        void onRequestEnd();
    }

    abstract class Presenter extends BasePresenter<ContractFileListView> {

    }
}
