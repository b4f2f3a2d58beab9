/*
 * Holds the views of the insurance notice dialog. A subclass passes them to the protected
 * constructor, which keeps each one in a final public field.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The insurance notice dialog.
 */
public abstract class InsuranceNotificationDialogBinding extends ViewDataBinding {

    public final TextView noticeView;
    public final TextView startTimeView;
    /**
     * informantLayout is the only field that is not a TextView; it is a LinearLayout.
     */
    public final LinearLayout informantLayout;
    public final TextView informantView;
    /**
     * cancelButton and confirmButton are TextViews, not Buttons, so clicks are handled through
     * View's click listener.
     */
    public final TextView cancelButton;
    public final TextView confirmButton;

    protected InsuranceNotificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView noticeView
            , TextView startTimeView
            , LinearLayout informantLayout
            , TextView informantView
            , TextView cancelButton
            , TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeView = noticeView;
        this.startTimeView = startTimeView;
        this.informantLayout = informantLayout;
        this.informantView = informantView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
