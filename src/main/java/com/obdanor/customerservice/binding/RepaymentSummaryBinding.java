/*
 * Binds a repayment summary layout with a ConstraintLayout root. mapBindings fills a 9-slot array
 * from the eight-id table. The private constructor passes a ProgressBar, five TextViews and two
 * divider Views to RepaymentSummaryBaseBinding and keeps slot 0. No expressions are bound, so the
 * flag methods only track whether a rebind is pending.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class RepaymentSummaryBinding extends RepaymentSummaryBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_wait_amount, 1);
        sViewsWithIds.put(R.id.progress_repaid, 2);
        sViewsWithIds.put(R.id.view_line1, 3);
        sViewsWithIds.put(R.id.view_line2, 4);
        sViewsWithIds.put(R.id.tv_repaid, 5);
        sViewsWithIds.put(R.id.tv_paid_amount, 6);
        sViewsWithIds.put(R.id.tv_all_title, 7);
        sViewsWithIds.put(R.id.tv_all_amount, 8);
    }

    // views
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RepaymentSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the eight ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RepaymentSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: progress_repaid (2), then the TextViews tv_all_amount (8), tv_all_title (7),
        // tv_paid_amount (6), tv_repaid (5) and tv_wait_amount (1), then view_line1 (3) and
        // view_line2 (4). The five TextView slots share a type, so a swap among them binds the
        // wrong labels without any error.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag(root) then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

}
