/*
 * Holds the two images and the title of a common function item, and offers static inflate methods
 * that build the binding from the item_common_function layout.
 */
package com.obdanor.customerservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A common function: icon, badge and name.
 */
public abstract class CommonFunctionBinding extends ViewDataBinding {

    public final ImageView ivFirst;
    public final ImageView ivSecond;
    public final TextView tvTitle;

    protected CommonFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivFirst
            , ImageView ivSecond
            , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default binding component from DataBindingUtil and delegates to the four-argument
     * overload.
     */
    public static CommonFunctionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonFunctionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is typed by inference to CommonFunctionBinding; with attachToRoot true, the
        // inflated view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, com.obdanor.customerservice.R.layout.item_common_function, root, attachToRoot, bindingComponent);
    }
}
