/*
 * Supplies the four lifecycle hooks as empty overrides and makes no requests; its view type is
 * plain Object.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.netApi.contract.BusinessIndexContract;

public class BussinessIndexPresenterImpl extends BusinessIndexContract.Presenter {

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
