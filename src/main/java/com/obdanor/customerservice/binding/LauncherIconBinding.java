/*
 * Fills LauncherIconBaseBinding from a layout with a ConstraintLayout root and one ImageView under
 * iv_launcher. mapBindings fills two slots, the root at 0 and the image at 1. The constructor
 * casts them, clears the root's tag and stores this binding on the root. No expressions are bound,
 * so the three rebind overrides only set, test and clear a dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class LauncherIconBinding extends LauncherIconBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_launcher, 1);
    }
    private final ConstraintLayout rootLayout;

    public LauncherIconBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and iv_launcher. The size must exceed the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
    }
    private LauncherIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    /**
     * Overwritten with 1 by the constructor's invalidateAll, because field initializers run after
     * super returns but before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
