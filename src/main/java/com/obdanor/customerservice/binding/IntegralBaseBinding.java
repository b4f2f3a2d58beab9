/*
 * Holds the views of a screen rooted in a SmartRefreshLayout as public final fields: a
 * RecyclerView, a MarqueeTextView, an ImageView, two LinearLayouts and two TextViews. The
 * constructor passes the binding component, root and local field count to ViewDataBinding before
 * storing the views unchanged. The subclass therefore decides which mapped slot fills each field,
 * and callers read the views straight from these fields.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.widget.MarqueeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class IntegralBaseBinding extends ViewDataBinding {

    public final TextView compIntegral;
    public final ImageView ivType;
    public final LinearLayout llBack;
    public final MarqueeTextView marqueeView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout llIntegral;
    public final TextView tvZl;

    protected IntegralBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView compIntegral
        , ImageView ivType
        , LinearLayout llBack
        , MarqueeTextView marqueeView
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , LinearLayout llIntegral
        , TextView tvZl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compIntegral = compIntegral;
        this.ivType = ivType;
        this.llBack = llBack;
        this.marqueeView = marqueeView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.llIntegral = llIntegral;
        this.tvZl = tvZl;
    }
}
