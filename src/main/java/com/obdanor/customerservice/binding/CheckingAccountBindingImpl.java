/*
 * Binds a checking-account layout whose root contains one included pay-type layout and four views
 * found by id. mapBindings fills a six-slot array, and the private constructor casts those slots
 * into the superclass fields, links the included binding as a child and invalidates everything.
 * The three overrides share mDirtyFlags under the object lock and also reach the included binding;
 * no expressions are bound, so a rebind only clears flags and runs the child.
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

public class CheckingAccountBindingImpl extends AbstractCheckingAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root in slot 0 and the include in slot 1; the size of 6 matches the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            6);
        sIncludes.setIncludes(0, new String[] {"layout_pay_type"},
            new int[] {1},
            new int[] {R.layout.layout_pay_type});
        // The four id-mapped views take slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.warning, 3);
        sViewsWithIds.put(R.id.checkingaccountnum, 4);
        sViewsWithIds.put(R.id.checkingaccountopenbank, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public CheckingAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, include, then four views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CheckingAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: checkingaccountnum in slot 4 comes first as
        // checkingAccountNum, and warning in slot 3 comes last as warningText.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ContractInfoBaseBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // The child's rebind requests now go through this binding.
        setContainedBinding(this.payTypeLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings needed only while it mapped the tree.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Begins with a pending pass so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flag bits with a single bit; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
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
        // A pending change in the included layout also counts, even when this binding's own flags
        // are zero.
        if (payTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the child, because this binding writes nothing to
            // its own views.
            mDirtyFlags = 0;
        }
            // Runs the included binding's pending work inside this pass.
            executeBindingsOn(payTypeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
