package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.k;

import com.obdanor.customerservice.netApi.contract.TouristContract;

/**
 * This presenter makes no requests of its own and only has the lifecycle hooks, all of them empty.
 */
public class TouristPresenterImpl extends TouristContract.Presenter {

    @Override
    public void onLifecycleCreate(k owner) {

    }

    @Override
    public void onLifecycleStart(k owner) {

    }

    @Override
    public void onLifecycleResume(k owner) {

    }

    @Override
    public void onLifecycleDestroy(k owner) {

    }
}
