/*
 * Pairs a view that displays one MyMsgListBean with an empty abstract presenter typed to it; the
 * view has no error callback.
 */
package com.obdanor.customerservice.netApi.contract;

import com.obdanor.customerservice.bean.MyMsgListBean;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

public interface MyMsgListContract {
    interface View2 extends ContextProvider {
        void showMyMsgList(MyMsgListBean allMsgList);
    }

    abstract  class Presenter extends BasePresenter<View2>{

    }
}
