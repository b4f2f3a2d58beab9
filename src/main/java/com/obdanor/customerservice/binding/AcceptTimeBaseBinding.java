/*
 * Abstract holder for seven view references from one layout. A subclass locates the views and
 * passes them to the constructor, which stores them in public final fields so callers reach them
 * directly without lookups.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AcceptTimeBaseBinding extends ViewDataBinding {
    public final TextView acceptTime;
    public final TextView acceptTime2;
    public final ImageView imgTop;
    public final RelativeLayout contentLayout;
    public final LinearLayout leftLayout;
    public final TextView remark;
    public final View lineView;

    /**
     * The first three arguments go unchanged to ViewDataBinding, and the rest are assigned in
     * order. Several parameters share the TextView type, so a subclass must pass them in exactly
     * this order; a swap would still compile.
     */
    protected AcceptTimeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView acceptTime
        , TextView acceptTime2
        , ImageView imgTop
        , RelativeLayout contentLayout
        , LinearLayout leftLayout
        , TextView remark
        , View lineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptTime = acceptTime;
        this.acceptTime2 = acceptTime2;
        this.imgTop = imgTop;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.remark = remark;
        this.lineView = lineView;
    }
}
