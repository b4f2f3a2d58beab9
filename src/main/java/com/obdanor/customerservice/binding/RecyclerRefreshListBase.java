/*
 * Holds a RecyclerView and a SmartRefreshLayout as public final fields. The protected constructor
 * sets them once, and subclasses call it with views taken from their mapped slots.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshListBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, and both views are stored
     * exactly as passed.
     */
    protected RecyclerRefreshListBase(Object _bindingComponent, View _root,
                                      int _localFieldCount
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
