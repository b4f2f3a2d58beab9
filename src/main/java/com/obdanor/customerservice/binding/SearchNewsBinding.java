/*
 * Holds the views of a search screen as public final fields: an EditText, an ImageView, a
 * TextView, a SmartRefreshLayout and a RecyclerView. A concrete subclass supplies them through the
 * protected constructor.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The news search: the search box and the result list.
 */
public abstract class SearchNewsBinding extends ViewDataBinding {

    public final EditText etSearch;
    public final ImageView ivClose;
    public final TextView tvExit;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Views are stored by argument position, so the order passed must match the field order. The
     * first three arguments go to ViewDataBinding unchanged.
     */
    protected SearchNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etSearch
            , ImageView ivClose
            , TextView tvExit
            , SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.tvExit = tvExit;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
