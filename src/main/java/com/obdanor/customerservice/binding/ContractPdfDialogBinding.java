/*
 * Exposes a dialog's message view and button view as public final fields set by the subclass
 * constructor.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A dialog with a message and one button.
 */
public abstract class ContractPdfDialogBinding extends ViewDataBinding {

    public final TextView messageText;
    public final TextView downloadButton;

    /**
     * Subclasses must pass the message view first and the button second. Both are TextViews, so a
     * swap would compile and silently exchange the fields.
     */
    protected ContractPdfDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView messageText
            , TextView downloadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.downloadButton = downloadButton;
    }
}
