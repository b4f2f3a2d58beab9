/*
 * Holds the close ImageView and the detail TextView of a greeting dialog; the constructor keeps
 * both as final fields, and closing or opening anything is left to the code that owns the binding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The greeting dialog.
 */
public abstract class NewYearDialogBinding extends ViewDataBinding {

    public final ImageView closeIcon;
    public final TextView detailButton;

    protected NewYearDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeIcon
            , TextView detailButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.detailButton = detailButton;
    }
}
