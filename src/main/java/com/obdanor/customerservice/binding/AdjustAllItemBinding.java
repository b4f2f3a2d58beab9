/*
 * Holds the add button, image and title views of the item_adjust_all layout and offers static
 * factories that inflate that layout and return its binding. A subclass supplies the views through
 * the protected constructor, and the fields never change after that.
 */
package com.obdanor.customerservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdjustAllItemBinding extends ViewDataBinding {

    public final ImageView addButton;
    public final ImageView imageView;
    public final TextView titleText;

    protected AdjustAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView addButton
            , ImageView imageView
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    /**
     * Passes DataBindingUtil's default binding component. With attachToRoot true the inflated view
     * is added to root; otherwise root only supplies layout parameters.
     */
    public static AdjustAllItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdjustAllItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.item_adjust_all and returns the binding for the inflated view, using
        // the given binding component.
        return ViewDataBinding.inflateInternal(inflater, com.obdanor.customerservice.R.layout.item_adjust_all, root, attachToRoot, bindingComponent);
    }

}
