/*
 * Binds a layout whose root is a RelativeLayout holding a RecyclerView and a TextView, and hands
 * both views to the base class as public fields. The public constructor walks the root view once
 * with mapBindings into a three-slot array. The private constructor then casts the slots and
 * registers the root. No expressions are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class ApplicationListBinding extends ApplicationListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the array that mapBindings fills; slot 0 is kept for the root, so
        // ids start at 1.
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.tv_application, 2);
    }
    private final RelativeLayout rootLayout;

    public ApplicationListBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 must cover the root plus both ids above; a smaller size would leave no slot
        // for index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    private ApplicationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once lookup is done, then setRootTag stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
