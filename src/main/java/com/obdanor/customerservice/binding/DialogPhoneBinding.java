/*
 * Declares a LinearLayout and two TextViews of the call dialog as public final fields, set once by
 * the subclass constructor.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The call dialog.
 */
public abstract class DialogPhoneBinding extends ViewDataBinding {

    public final LinearLayout phoneLayout;
    public final TextView phoneView;
    public final TextView cancelView;

    /**
     * phoneView and cancelView share a type, so the caller must keep them in this order.
     */
    protected DialogPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout phoneLayout
            , TextView phoneView
            , TextView cancelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneLayout = phoneLayout;
        this.phoneView = phoneView;
        this.cancelView = cancelView;
    }
}
