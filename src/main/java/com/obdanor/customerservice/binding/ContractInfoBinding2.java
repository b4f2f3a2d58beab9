/*
 * Binds a contract-info layout with a LinearLayout root. The five-entry id table drives
 * mapBindings into a 6-slot array. The private constructor passes slots 1–5 to
 * ContractInfoBaseBinding and keeps slot 0 itself. The dirty flags start fully set;
 * invalidateAll() narrows them to bit 0 and schedules a rebind, and executeBindings() zeroes them
 * because no expression is bound.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class ContractInfoBinding2 extends ContractInfoBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
        sViewsWithIds.put(R.id.dueamount, 3);
        sViewsWithIds.put(R.id.contractamount, 4);
        sViewsWithIds.put(R.id.contractno, 5);
    }

    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ContractInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the five table ids plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContractInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is contractAmount, contractNo, repaidAmount, more, dueDate, so the slots go 4, 5,
        // 3, 2, 1; all five are TextViews, so a swapped index binds the wrong field without a cast
        // error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag(root) then attaches this binding so it can be found
        // from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a rebind only clears the flags, and hasPendingBindings()
            // then returns false.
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
