/*
 * Declares the views of a tracking screen: a back LinearLayout, title and tracking-number
 * TextViews, and a RecyclerView with a SmartRefreshLayout for pull-to-refresh. The constructor
 * stores the views it receives as final fields and adds no behaviour of its own.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The parcel tracking route.
 */
public abstract class LogisticsBinding extends ViewDataBinding {

    public final LinearLayout backView;
    public final TextView titleText;
    public final TextView trackingNumberText;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * The count goes to ViewDataBinding, which uses it to size the listener slots for observed
     * fields.
     */
    protected LogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout backView
            , TextView titleText
            , TextView trackingNumberText
            , SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.titleText = titleText;
        this.trackingNumberText = trackingNumberText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
