/*
 * Declares the five views of the e-mail dialog as public final fields, set once by the subclass
 * constructor: two ImageViews, an EditText, a LinearLayout and a TextView.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The e-mail address dialog.
 */
public abstract class EmailDialogBinding extends ViewDataBinding {

    public final ImageView closeIcon;
    public final EditText emailEdit;
    public final LinearLayout clearLayout;
    public final ImageView clearIcon;
    public final TextView confirmButton;

    /**
     * closeIcon and clearIcon are both ImageViews, so the caller must keep them in first and
     * fourth position. DialogEamilBinding passes slots 1 and 4 there.
     */
    protected EmailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeIcon
            , EditText emailEdit
            , LinearLayout clearLayout
            , ImageView clearIcon
            , TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.emailEdit = emailEdit;
        this.clearLayout = clearLayout;
        this.clearIcon = clearIcon;
        this.confirmButton = confirmButton;
    }
}
