/*
 * Pairs a view that shows a NewsDetailBean through showMyMsgDetail with an empty abstract
 * presenter typed to that view.
 */
package com.obdanor.customerservice.netApi.contract;

import com.obdanor.customerservice.bean.NewsDetailBean;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

public interface MyMsgDetailContract {
    interface View2 extends ContextProvider {
        void showMyMsgDetail(NewsDetailBean myMsgDetailBean);
    }

    abstract  class Presenter extends BasePresenter<View2>{

    }
}
