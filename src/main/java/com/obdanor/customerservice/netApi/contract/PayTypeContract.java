/*
 * The presenter's single load takes its request parameters as a string map, and the view receives
 * the result as one PayTypeBean through showPayType.
 */
package com.obdanor.customerservice.netApi.contract;

import com.obdanor.customerservice.bean.PayTypeBean;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

import java.util.Map;

public interface PayTypeContract {
    interface View2 extends ContextProvider {
        void showPayType(PayTypeBean payTypeBean);
    }

    abstract  class Presenter extends BasePresenter<View2>{
        public abstract void loadPayTypes(Map<String, String> requestMap);
    }
}
