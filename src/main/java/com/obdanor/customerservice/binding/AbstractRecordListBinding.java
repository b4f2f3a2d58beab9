/*
 * Holds the views of a record-list layout for the Android data binding library: three
 * RecyclerViews, a SmartRefreshLayout and a type label. A subclass finds them in the inflated tree
 * and passes them to the protected constructor, which stores each in a final field.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractRecordListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    /**
     * In RecordListBindingImpl this is the root view itself, so it also serves as the binding's
     * root.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView typeText;

    /**
     * The three lists are passed first, in numeric order, and then the refresh layout and the
     * label.
     */
    protected AbstractRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, SmartRefreshLayout refreshLayout, TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.refreshLayout = refreshLayout;
        this.typeText = typeText;
    }
}
