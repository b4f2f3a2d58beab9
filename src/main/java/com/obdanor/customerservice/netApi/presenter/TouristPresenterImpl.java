/*
 * Presenter for the tourist contract that issues no requests of its own. Its four lifecycle
 * callbacks are empty, so it only fills the abstract presenter type.
 */
package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.netApi.contract.TouristContract;

public class TouristPresenterImpl extends TouristContract.Presenter {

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
