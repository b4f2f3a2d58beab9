/*
 * Abstract binding base holding final references to an ImageView, a LinearLayout, a RecyclerView
 * and a SmartRefreshLayout, set once by the protected constructor in that order. Subclasses decide
 * which mapped views fill them; in TopListBinding, the refresh layout is the root view itself.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TopListBaseBinding extends ViewDataBinding {
    protected TopListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView ivTop, LinearLayout llBack, RecyclerView recyclerView,
                                 SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTop = ivTop;
        this.llBack = llBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public final ImageView ivTop;
    public final LinearLayout llBack;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
}
