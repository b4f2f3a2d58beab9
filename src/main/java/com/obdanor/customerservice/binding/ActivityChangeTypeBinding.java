/*
 * Base type that holds the refresh wrapper and list of the company-switch screen as public fields,
 * so callers can use them without knowing the concrete binding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The company list to switch to.
 */
public abstract class ActivityChangeTypeBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * A subclass passes in the views, already cast from their mapped slots.
     */
    protected ActivityChangeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
