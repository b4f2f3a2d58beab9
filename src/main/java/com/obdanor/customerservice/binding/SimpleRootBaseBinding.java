/*
 * Abstract binding with no view fields of its own; the constructor only forwards its three
 * arguments to ViewDataBinding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleRootBaseBinding extends ViewDataBinding {

    protected SimpleRootBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
