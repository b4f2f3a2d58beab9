package com.obdanor.customerservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for item_adjust_all. Callers hold this abstract type and reach the three views
 * through its public fields.
 */
public abstract class AdjustAllItemBinding extends ViewDataBinding {

    public final ImageView itemAdjustAllAdd;
    public final ImageView itemAdjustAllImage;
    public final TextView itemAdjustAllTitle;

    protected AdjustAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView itemAdjustAllAdd
            , ImageView itemAdjustAllImage
            , TextView itemAdjustAllTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAdjustAllAdd = itemAdjustAllAdd;
        this.itemAdjustAllImage = itemAdjustAllImage;
        this.itemAdjustAllTitle = itemAdjustAllTitle;
    }

    /**
     * Uses the app-wide default binding component. Pass attachToRoot false when a RecyclerView
     * adapter will add the view itself.
     */
    public static AdjustAllItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller supply its own binding component, which is passed through untyped.
     */
    @Deprecated
    public static AdjustAllItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.obdanor.customerservice.R.layout.item_adjust_all, root, attachToRoot, bindingComponent);
    }

}
