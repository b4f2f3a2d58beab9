package com.selmeria.library.basemvp;

import androidx.lifecycle.LifecycleOwner;

/**
 * The presenter of screens that load through ApiManager themselves: it does nothing on any
 * lifecycle event.
 */
public class BasePresenterImpl extends BasePresenter<Object> {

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
