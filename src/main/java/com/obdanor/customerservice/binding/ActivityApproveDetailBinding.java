/*
 * Concrete binding for activity_approve_detail. mapBindings fills a nine-slot array from the view
 * tree, and the root at slot 0 is kept privately. The constructor casts slots 1 to 8 into what
 * ApproveDetailBinding expects: five TextViews, the ll_content LinearLayout, a SmartRefreshLayout
 * and a RecyclerView. The single dirty flag marks a pending rebind, which executeBindings resolves
 * by clearing it without touching any view.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obdanor.customerservice.R;

/**
 * Binds activity_approve_detail to ApproveDetailBinding.
 */
public class ActivityApproveDetailBinding extends ApproveDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product, 1);
        sViewsWithIds.put(R.id.tv_appl_date, 2);
        sViewsWithIds.put(R.id.tv_progress, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_expand, 5);
        sViewsWithIds.put(R.id.tv_collapse, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        // Slots follow the order of the parent's constructor parameters, so refresh (7) comes
        // before recyclerview (8). Adding an id means adding a slot and raising the 9 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.recyclerview, 8);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityApproveDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityApproveDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (SmartRefreshLayout) bindings[7]
                , (RecyclerView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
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
