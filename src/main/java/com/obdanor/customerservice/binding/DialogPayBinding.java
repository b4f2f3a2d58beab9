/*
 * Declares a LinearLayout and three TextViews of the points payment dialog as public final fields,
 * set by the subclass constructor.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The points payment dialog.
 */
public abstract class DialogPayBinding extends ViewDataBinding {

    public final LinearLayout backView;
    public final TextView payView;
    public final TextView descriptionView;
    public final TextView sureView;

    /**
     * The three TextView parameters share one type, so only the caller keeps payView,
     * descriptionView and sureView in order.
     */
    protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout backView
            , TextView payView
            , TextView descriptionView
            , TextView sureView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.payView = payView;
        this.descriptionView = descriptionView;
        this.sureView = sureView;
    }
}
