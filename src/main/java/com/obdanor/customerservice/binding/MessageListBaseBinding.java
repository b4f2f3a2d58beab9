/*
 * Abstract binding base holding final references to a RecyclerView, a SmartRefreshLayout and two
 * TextViews. The protected constructor takes them in that order, stores each once, and forwards
 * the component, root and local field count to ViewDataBinding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MessageListBaseBinding extends ViewDataBinding {
    protected MessageListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recyclerView,
                                     SmartRefreshLayout refreshLayout, TextView tvTips, TextView tvLeave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTips = tvTips;
        this.tvLeave = tvLeave;
    }

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvTips;
    public final TextView tvLeave;
}
