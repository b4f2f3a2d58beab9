/*
 * Holds the delete button, image and title views of the item_adjust_com layout and offers static
 * factories that inflate that layout and return its binding. The fields are set once, by the
 * protected constructor.
 */
package com.obdanor.customerservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdjustComItemBinding extends ViewDataBinding {

    public final ImageView deleteButton;
    public final ImageView imageView;
    public final TextView titleText;

    protected AdjustComItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView deleteButton
            , ImageView imageView
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    /**
     * Delegates with DataBindingUtil's default component. When attachToRoot is false, the inflated
     * view is returned unattached and root only supplies its layout parameters.
     */
    public static AdjustComItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdjustComItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.item_adjust_com with the given component and returns the matching
        // binding.
        return ViewDataBinding.inflateInternal(inflater, com.obdanor.customerservice.R.layout.item_adjust_com, root, attachToRoot, bindingComponent);
    }

}
