/*
 * Stores the recycler view and the tvApplication text view handed in by a subclass as public final
 * fields, after ViewDataBinding is set up with the given component, root and local field count.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with its action button.
 */
public abstract class ApplicationListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView tvApplication;

    protected ApplicationListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TextView tvApplication) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvApplication = tvApplication;
    }
}
