package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The remittance guide page; it binds no view.
 */
public abstract class RemitPointBinding extends ViewDataBinding {

    protected RemitPointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
