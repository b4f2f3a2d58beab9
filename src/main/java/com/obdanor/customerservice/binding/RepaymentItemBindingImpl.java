/*
 * Concrete binding for a seven-slot row layout. mapBindings places the RelativeLayout root in slot
 * 0 and six id-mapped views in slots 1 to 6, and the constructor reorders those slots into
 * RepaymentItemBinding's parameters while keeping the root privately. There are no variables, so
 * the dirty bit only marks a requested rebind, and executeBindings clears it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RepaymentItemBindingImpl extends RepaymentItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Ids take slots 1 to 6 in listing order: ll_bottom is 1 and iv_tip is 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.obdanor.customerservice.R.id.ll_bottom, 1);
        viewsWithIds.put(com.obdanor.customerservice.R.id.periods, 2);
        viewsWithIds.put(com.obdanor.customerservice.R.id.duedate, 3);
        viewsWithIds.put(com.obdanor.customerservice.R.id.dueamount, 4);
        viewsWithIds.put(com.obdanor.customerservice.R.id.repaymentstatus, 5);
        viewsWithIds.put(com.obdanor.customerservice.R.id.iv_tip, 6);
    }

    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    public RepaymentItemBindingImpl(DataBindingComponent bindingComponent,
                                    View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private RepaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order: 4 (dueamount), 3 (duedate), 6 (iv_tip), 1
        // (ll_bottom), 2 (periods) and 5 (repaymentstatus).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.dirtyFlags = -1;
        // The root is kept privately as rootLayout. If it is not a RelativeLayout, the cast throws
        // ClassCastException during construction.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local fields are declared, so the full-invalidation bit is 0x1.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from the moment invalidateAll runs until executeBindings resets the
            // flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions exist, so the rebind reduces to clearing the flag under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
