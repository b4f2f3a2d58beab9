/*
 * The presenter loads by a tracking-number string, and the view gets either a RouteNumberBean or a
 * parameterless showError that carries no detail about the failure.
 */
package com.obdanor.customerservice.netApi.contract;

import com.obdanor.customerservice.bean.RouteNumberBean;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

public interface RouteNumberContract {
    interface View2 extends ContextProvider {
        void showRouteNumber(RouteNumberBean routeNumberBean);
        void showError();
    }

    abstract  class Presenter extends BasePresenter<View2>{
        public abstract void loadRouteNumber(String trackingNumber);
    }
}
