/*
 * Holds the remind screen's background view, list, refresh container and label as typed final
 * fields, each set once in the constructor from views a subclass has already found.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RemindBinding extends ViewDataBinding {



    public final View bgRemind;
    public final RecyclerView rcConsult;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvRemind;



    protected RemindBinding(Object obj, View view, int i,
                          View bgRemind, RecyclerView rcConsult, SmartRefreshLayout refreshLayout,
                          TextView tvRemind) {
        // i reaches ViewDataBinding as its local field count; RemindBindingImpl passes 0.
        super(obj, view, i);
        this.bgRemind = bgRemind;
        this.rcConsult = rcConsult;
        this.refreshLayout = refreshLayout;
        this.tvRemind = tvRemind;



    }
}
