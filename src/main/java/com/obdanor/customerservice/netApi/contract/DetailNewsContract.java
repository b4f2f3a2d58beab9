/*
 * Pairs a view that displays a NewsDetailBean with an empty abstract presenter;
 * MyMsgDetailContract's view takes the same bean type.
 */
package com.obdanor.customerservice.netApi.contract;

import com.obdanor.customerservice.bean.NewsDetailBean;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

public interface DetailNewsContract {
    interface View2 extends ContextProvider {
        void showNewsDetail(NewsDetailBean newsDetailBean);
    }

    abstract  class Presenter extends BasePresenter<View2>{

    }
}
