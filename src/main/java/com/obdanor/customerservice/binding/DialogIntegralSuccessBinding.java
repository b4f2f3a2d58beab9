/*
 * Holds the message and button TextViews of a dialog as public final fields, set once by the
 * subclass constructor.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The exchange-done dialog.
 */
public abstract class DialogIntegralSuccessBinding extends ViewDataBinding {

    public final TextView messageView;
    public final TextView sureView;

    /**
     * The subclass must pass messageView before sureView. Both are TextViews, so a swap would
     * still compile.
     */
    protected DialogIntegralSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView messageView
            , TextView sureView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.sureView = sureView;
    }
}
