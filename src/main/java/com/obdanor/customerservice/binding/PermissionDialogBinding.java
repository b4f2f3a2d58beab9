package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The permission explanation dialog; it binds no view.
 */
public abstract class PermissionDialogBinding extends ViewDataBinding {

    protected PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
