/*
 * Exposes the approval detail views to subclasses as public final fields, set once in the
 * constructor. They are three text rows, a content LinearLayout, two toggle texts, and a
 * SmartRefreshLayout wrapping a RecyclerView. Nothing here links expandView or collapseView to
 * contentLayout; the class only holds references.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The approval detail: product, date and progress, with expand and collapse, over a refreshable list.
 */
public abstract class ApproveDetailBinding extends ViewDataBinding {

    public final TextView tvProduct;
    public final TextView tvApplDate;
    public final TextView tvProgress;
    public final LinearLayout contentLayout;
    public final TextView expandView;
    public final TextView collapseView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Arguments must come in field order; five of them are TextViews, so a swap would still
     * compile.
     */
    protected ApproveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvProduct
            , TextView tvApplDate
            , TextView tvProgress
            , LinearLayout contentLayout
            , TextView expandView
            , TextView collapseView
            , SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvProduct = tvProduct;
        this.tvApplDate = tvApplDate;
        this.tvProgress = tvProgress;
        this.contentLayout = contentLayout;
        this.expandView = expandView;
        this.collapseView = collapseView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
