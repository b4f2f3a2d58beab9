/*
 * Gives typed access to one points-history row: six TextViews and a LinearLayout inside a root
 * LinearLayout. mapBindings fills an eight-slot array, and the private constructor casts it into
 * fields, stores itself on the root and calls invalidateAll. A fresh binding therefore reports
 * pending work until the first executeBindings, which, with no variables bound, only clears the
 * dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

/**
 * Binds item_integral. A points record.
 */
public class PointsRecordBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.operateType, 1);
        sViewsWithIds.put(R.id.points, 2);
        sViewsWithIds.put(R.id.operateTime, 3);
        sViewsWithIds.put(R.id.total, 4);
        sViewsWithIds.put(R.id.ll_bootom, 5);
        sViewsWithIds.put(R.id.giftName, 6);
        sViewsWithIds.put(R.id.tv_from, 7);
    }

    public final TextView operateType;
    public final TextView points;
    public final TextView operateTime;
    public final TextView total;
    public final LinearLayout llBootom;
    public final TextView giftName;
    public final TextView tvFrom;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll sets it to 1 and executeBindings to 0, so a new row
     * goes -1, then 1 (hasPendingBindings true), then 0 after its rebind (false).
     */
    private long mDirtyFlags = -1L;

    public PointsRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PointsRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.operateType = (TextView) bindings[1];
        this.points = (TextView) bindings[2];
        this.operateTime = (TextView) bindings[3];
        this.total = (TextView) bindings[4];
        this.llBootom = (LinearLayout) bindings[5];
        this.giftName = (TextView) bindings[6];
        this.tvFrom = (TextView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is under this lock, so a flag set here is not lost
        // to a concurrent clear in executeBindings.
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
