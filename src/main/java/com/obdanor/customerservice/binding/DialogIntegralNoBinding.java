/*
 * Declares three TextViews of the points dialog as public final fields, filled once by the
 * subclass constructor.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The not-enough-points dialog.
 */
public abstract class DialogIntegralNoBinding extends ViewDataBinding {

    public final TextView requiredIntegralView;
    public final TextView availableIntegralView;
    public final TextView sureView;

    /**
     * All three parameters are TextViews, so only the caller keeps the order requiredIntegralView,
     * availableIntegralView, sureView. DialogIntegralNoBinding2 passes slots 1, 2 and 3 in that
     * order.
     */
    protected DialogIntegralNoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView requiredIntegralView
            , TextView availableIntegralView
            , TextView sureView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requiredIntegralView = requiredIntegralView;
        this.availableIntegralView = availableIntegralView;
        this.sureView = sureView;
    }
}
