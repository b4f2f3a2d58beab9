/*
 * Binds a two-label layout with a LinearLayout root. The table sends tv_type to slot 1 and tv_more
 * to slot 2, mapBindings fills a 3-slot array, and the private constructor hands both views to
 * TypeMoreBaseBinding. No expressions are bound, so the flags only report a pending rebind.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class TypeMoreBinding extends TypeMoreBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
    }

    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TypeMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the two ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TypeMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // more comes first, so slot 2 (tv_more) precedes slot 1 (tv_type). Both are TextViews, so
        // swapping the indices would not fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 replaces every other flag; requestRebind() is then called outside the lock.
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
