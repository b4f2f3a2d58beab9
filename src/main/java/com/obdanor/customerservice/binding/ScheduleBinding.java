/*
 * Holds an empty-state LinearLayout, a SmartRefreshLayout and a RecyclerView for a list screen.
 * The constructor stores them; choosing between the empty layout and the list, for example by
 * visibility when the data is empty, is left to the holder.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The claim list, with its empty view.
 */
public abstract class ScheduleBinding extends ViewDataBinding {

    public final LinearLayout emptyLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    protected ScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout emptyLayout
            , SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
