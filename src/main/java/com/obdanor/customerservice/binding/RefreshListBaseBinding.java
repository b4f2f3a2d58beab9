/*
 * Abstract binding base that keeps final references to a RecyclerView and a SmartRefreshLayout. It
 * receives them through the protected constructor in that order and passes the remaining arguments
 * to ViewDataBinding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    protected RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
}
