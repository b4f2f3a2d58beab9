/*
 * Holds the views of the invoice list screen: a date bar made of start and end sections, a refresh
 * container and the list. A subclass passes them to the protected constructor, which keeps each
 * one in a final public field.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The invoice list with its date range bar.
 */
public abstract class InvoiceActivityBinding extends ViewDataBinding {

    public final LinearLayout dateBarLayout;
    /**
     * Each date section is a LinearLayout paired with a TextView. The layout is a separate field
     * from the text it holds, so a listener set on one does not apply to the other.
     */
    public final LinearLayout timeStartLayout;
    public final TextView startDateText;
    public final LinearLayout timeEndLayout;
    public final TextView endDateText;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Both date sections pass a LinearLayout followed by a TextView, so the start and end
     * arguments can be swapped without a compile error.
     */
    protected InvoiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout dateBarLayout
            , LinearLayout timeStartLayout
            , TextView startDateText
            , LinearLayout timeEndLayout
            , TextView endDateText
            , SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateBarLayout = dateBarLayout;
        this.timeStartLayout = timeStartLayout;
        this.startDateText = startDateText;
        this.timeEndLayout = timeEndLayout;
        this.endDateText = endDateText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
