/*
 * Binds a customer-editing layout whose root is a NestedScrollView, locating seven text views by
 * resource id. mapBindings fills an eight-slot array, the private constructor casts the slots into
 * the superclass's fields, and invalidateAll schedules the first pass. The overrides share
 * mDirtyFlags under the object lock; no expressions are bound, so executeBindings does nothing but
 * clear the flags.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class CustomerEditBindingImpl extends AbstractCustomerEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes, so every view except the root is located by id.
        sIncludes = null;
        // Each of the seven ids maps to a fixed slot from 1 to 7, and the constructor reads the
        // slots back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_qc, 1);
        sViewsWithIds.put(R.id.ed_ed, 2);
        sViewsWithIds.put(R.id.ed_yt, 3);
        sViewsWithIds.put(R.id.ed_person, 4);
        sViewsWithIds.put(R.id.ed_phone, 5);
        sViewsWithIds.put(R.id.city, 6);
        sViewsWithIds.put(R.id.ed_remark, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public CustomerEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomerEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; views go in the superclass's
        // parameter order, so city in slot 6 comes first and ed_ed in slot 2 second, each cast to
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root in slot 0 must be a NestedScrollView, or this cast throws.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, which mapBindings needed only while it mapped the tree.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because nothing else is tracked; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter, since the layout has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
