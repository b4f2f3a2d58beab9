/*
 * Exposes one launcher ImageView as a public final field, stored after ViewDataBinding receives
 * the binding component, root and local field count.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LauncherIconBaseBinding extends ViewDataBinding {

    public final ImageView ivLauncher;

    protected LauncherIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLauncher
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLauncher = ivLauncher;
    }
}
