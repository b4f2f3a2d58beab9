/*
 * Holds the views of a one-button dialog: title and message TextViews and a confirm control. The
 * constructor keeps them as final fields and sets no text or listener.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A dialog with a title, a message and one button.
 */
public abstract class OneMsgDialogBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView messageText;
    /**
     * A LinearLayout has no setText, so any button text goes through the separate confirmLabel
     * TextView.
     */
    public final LinearLayout confirmButton;
    public final TextView confirmLabel;

    protected OneMsgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , TextView messageText
            , LinearLayout confirmButton
            , TextView confirmLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.confirmLabel = confirmLabel;
    }
}
