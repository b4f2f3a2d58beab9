/*
 * Binds a bank-card layout whose root contains one included pay-type layout and seven views found
 * by id. The public constructor has mapBindings walk the inflated tree into a nine-slot array; the
 * private constructor casts the slots into the superclass fields, links the included binding as a
 * child and marks everything dirty. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object lock, and each also reaches the included binding. No expressions
 * are bound, so a rebind clears the flags and runs only the child's pending work.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class BankCardBindingImpl extends AbstractBankCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, whose one include, layout_pay_type, lands in slot 1; the size of 9
        // matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            9);
        sIncludes.setIncludes(0, new String[] {"layout_pay_type"},
            new int[] {1},
            new int[] {R.layout.layout_pay_type});
        // Views with no binding expressions are found by resource id, and each id is sent to a
        // fixed slot from 2 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.warning, 3);
        sViewsWithIds.put(R.id.bankname, 4);
        sViewsWithIds.put(R.id.paymentaccountname, 5);
        sViewsWithIds.put(R.id.paymentaccount, 6);
        sViewsWithIds.put(R.id.bankNum, 7);
        sViewsWithIds.put(R.id.openbankname, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public BankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0, the included binding in slot 1 and the seven id-mapped
        // views in slots 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: bankNum in slot
        // 7 becomes bankNumber, bankname in slot 4 becomes bankName, and warning in slot 3 becomes
        // warningText.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (ContractInfoBaseBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.payTypeLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings needed only while it mapped the tree.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with a single bit instead of OR-ing them in;
                // hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too keeps the pair pending until one pass has run both.
        payTypeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts even when this binding's own flags are zero.
        if (payTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions there is nothing to write to this binding's own views, so
            // clearing the flags is all it does for itself.
            mDirtyFlags = 0;
        }
            // Runs the included binding's pending work inside this pass.
            executeBindingsOn(payTypeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
