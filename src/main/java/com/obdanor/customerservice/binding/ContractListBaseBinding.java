/*
 * Abstract holder for four views of one layout, two TextViews, an ImageView and a RecyclerView,
 * which the subclass constructor stores as public final fields.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContractListBaseBinding extends ViewDataBinding {
    public final TextView contractNo;
    public final ImageView ivMore;
    public final RecyclerView recyclerView;
    public final TextView tvMore;

    /**
     * Argument order fixes which view lands in which field; contractNo and tvMore are both
     * TextView, so swapping them would still compile.
     */
    protected ContractListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contractNo
        , ImageView ivMore
        , RecyclerView recyclerView
        , TextView tvMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contractNo = contractNo;
        this.ivMore = ivMore;
        this.recyclerView = recyclerView;
        this.tvMore = tvMore;
    }
}
