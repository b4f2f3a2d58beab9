/*
 * Holds the consult progress screen's views as typed final fields. Each is assigned once in the
 * constructor from views a subclass has already found, so callers reach them without a tree
 * search.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ConsultProgressBinding extends ViewDataBinding {



    public final View bgConsultHeader;
    public final FrameLayout llBack;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerContent;
    public final View toolbar;
    public final TextView tvBaseDate;
    public final TextView tvReceivingDate;

    /**
     * Arguments map to fields by position only, so passing the two Views or the two TextViews in
     * swapped order still compiles but binds each field to the other view.
     */
    protected ConsultProgressBinding(Object obj, View view, int i,
                          View bgConsultHeader, FrameLayout llBack, SmartRefreshLayout refreshLayout,
                          RecyclerView recyclerContent,View toolbar,TextView tvBaseDate,
                          TextView tvReceivingDate) {
        // i reaches ViewDataBinding as its local field count; ConsultProgressBindingImpl passes 0.
        super(obj, view, i);
        this.bgConsultHeader = bgConsultHeader;
        this.llBack = llBack;
        this.refreshLayout = refreshLayout;
        this.recyclerContent = recyclerContent;
        this.toolbar = toolbar;
        this.tvBaseDate = tvBaseDate;
        this.tvReceivingDate = tvReceivingDate;


    }
}
