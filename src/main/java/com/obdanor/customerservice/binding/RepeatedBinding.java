/*
 * Holds one TextView, tvApplication, for a notice page; the constructor keeps it as a final field
 * and attaches no click handling.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The repeated-message notice with its action.
 */
public abstract class RepeatedBinding extends ViewDataBinding {

    public final TextView tvApplication;

    protected RepeatedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvApplication) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvApplication = tvApplication;
    }
}
