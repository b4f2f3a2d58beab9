/*
 * Abstract binding base that keeps final references to one EditText and two TextViews. The
 * protected constructor receives them in the order edFeed, tvApplication, tvTip, so subclasses
 * must pass views in that order.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBaseBinding extends ViewDataBinding {
    protected EditTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  EditText edFeed,TextView tvApplication,TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edFeed = edFeed;
        this.tvApplication = tvApplication;
        this.tvTip = tvTip;
    }

    public final EditText edFeed;
    public final TextView tvApplication;
    public final TextView tvTip;
}
