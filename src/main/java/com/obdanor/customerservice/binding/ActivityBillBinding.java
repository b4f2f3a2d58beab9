/*
 * Binding for activity_bill that extends ViewDataBinding directly and declares its own public
 * fields: llBack, llYq, a SmartRefreshLayout and a RecyclerView. The constructor calls mapBindings
 * for a five-slot array and passes a local field count of 0 to the superclass. It casts slots 1 to
 * 4 into the fields and keeps slot 0 as the private root. Nothing is bound from data, so
 * executeBindings merely clears the single dirty bit that invalidateAll sets.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obdanor.customerservice.R;

/**
 * Binds activity_bill. The bill list with its back and overdue entries.
 */
public class ActivityBillBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.ll_yq, 2);
        // refresh gets slot 3 and recyclerview slot 4, and the casts in the constructor read the
        // same indexes. Renumbering one side without the other assigns the wrong view or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }

    public final LinearLayout llBack;
    public final LinearLayout llYq;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityBillBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityBillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llBack = (LinearLayout) bindings[1];
        this.llYq = (LinearLayout) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
