/*
 * Holds the seven views of a contact row, six TextViews and one plain View, as public final fields
 * assigned once by the constructor.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A contact row.
 */
public abstract class CustomerContactBaseBinding extends ViewDataBinding {

    public final TextView cusPost;
    public final TextView cusTel;
    public final TextView custUser;
    public final TextView tvDelete;
    public final TextView tvQx;
    public final TextView tvXz;
    public final View vLine;

    /**
     * Six of the arguments share the TextView type, so a subclass must keep this parameter order;
     * the compiler cannot catch a swap.
     */
    protected CustomerContactBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cusPost
            , TextView cusTel
            , TextView custUser
            , TextView tvDelete
            , TextView tvQx
            , TextView tvXz
            , View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cusPost = cusPost;
        this.cusTel = cusTel;
        this.custUser = custUser;
        this.tvDelete = tvDelete;
        this.tvQx = tvQx;
        this.tvXz = tvXz;
        this.vLine = vLine;
    }
}
