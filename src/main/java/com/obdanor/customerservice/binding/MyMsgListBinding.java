/*
 * Holds a SmartRefreshLayout and a RecyclerView for a refreshable message list; the constructor
 * stores both, and loading items or ending a refresh is done by the code holding the binding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The message list.
 */
public abstract class MyMsgListBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    protected MyMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
