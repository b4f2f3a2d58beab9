/*
 * Looks up route data for a tracking number through ApiManager.fetchRouteNumber and forwards the
 * RouteNumberBean from onNext to the view. On failure it runs the base error handling first and
 * then calls view.showError, so the screen can react to a failed lookup. The lifecycle callbacks
 * do nothing.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.bean.RouteNumberBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.RouteNumberContract;

import io.reactivex.disposables.Disposable;

public class RouteNumberPresenterImpl extends RouteNumberContract.Presenter {

    @Override
    public void loadRouteNumber(String trackingNumber) {
        ApiManager.getInstance().fetchRouteNumber(trackingNumber, new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                // The cast expects a RouteNumberBean, and another emitted type raises
                // ClassCastException in onNext.
                showRouteNumber((RouteNumberBean) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The base subscription handling runs at the start of the request.
                super.onSubscribe(d);
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs before the view is told, so shared error handling always
                // comes first.
                super.onError(e);
                view.showError();
            }

            public void showRouteNumber(RouteNumberBean routeNumber) {
                view.showRouteNumber(routeNumber);
            }
        });
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }
}
