/*
 * Holds three TextViews for a message title, date and body, passed in by a concrete binding; the
 * constructor keeps them as final fields and sets no text.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A message: title, date and text.
 */
public abstract class MsgClickBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final TextView tvDate;
    public final TextView tvContent;

    protected MsgClickBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvTitle
            , TextView tvDate
            , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvContent = tvContent;
    }
}
