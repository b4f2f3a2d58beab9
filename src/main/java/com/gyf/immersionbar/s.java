/*
 * A headless androidx fragment that lazily builds one i delegate from the first object passed to
 * a. It forwards creation, configuration and teardown callbacks to that delegate, and drops the
 * delegate once it is torn down.
 */
package com.gyf.immersionbar;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * @Description: 管理页面类
 */
public final class s extends Fragment {

    private i delegate;

    /**
     * Only the first object is used; later calls return from the existing delegate even if they
     * pass a different object.
     */
    public g a(Object object) {
        if (delegate == null) {
            delegate = new i(object);
        }
        return delegate.a();
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // Each lifecycle forward is skipped while no delegate exists, which is the case before the
        // first a call and after P.
        if (delegate != null) {
            delegate.a(y().getConfiguration());
        }
    }

    @Override
    public void N() {
        super.N();
        if (delegate != null) {
            delegate.b();
        }
    }

    @Override
    public void P() {
        super.P();
        if (delegate != null) {
            delegate.c();
            // Clearing the delegate means a later a call builds a fresh i.
            delegate = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (delegate != null) {
            delegate.b(newConfig);
        }
    }
}
