/*
 * Binds one invoice detail row without an abstract parent. The public constructor maps views into
 * a six-slot array, and the private one casts slots 1 to 5 into the five public TextViews, keeping
 * the LinearLayout root from slot 0. mDirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which binds nothing else.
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
 * Binds item_invoice_detail. An invoice detail row.
 */
public class BillDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.billAmount, 1);
        sViewsWithIds.put(R.id.issueDate, 2);
        sViewsWithIds.put(R.id.contractNo, 3);
        sViewsWithIds.put(R.id.trackingNum, 4);
        sViewsWithIds.put(R.id.tv_detail, 5);
    }

    public final TextView billAmount;
    public final TextView issueDate;
    public final TextView contractNo;
    public final TextView trackingNum;
    public final TextView tvDetail;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public BillDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at index 0, plus billAmount, issueDate, contractNo, trackingNum and
        // tv_detail at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BillDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.billAmount = (TextView) bindings[1];
        this.issueDate = (TextView) bindings[2];
        this.contractNo = (TextView) bindings[3];
        this.trackingNum = (TextView) bindings[4];
        this.tvDetail = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind; until it runs, hasPendingBindings returns true.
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
