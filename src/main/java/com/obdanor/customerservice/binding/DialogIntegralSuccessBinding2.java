/*
 * Connects dialog_integral_success to the two TextViews of DialogIntegralSuccessBinding.
 * mapBindings fills a three-slot array with the root at 0, tv_msg at 1 and tv_sure at 2. The
 * private constructor hands slots 1 and 2 up in that order. The layout binds no expressions, so
 * executeBindings only clears the dirty flag that invalidateAll set.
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
 * Binds dialog_integral_success to DialogIntegralSuccessBinding.
 */
public class DialogIntegralSuccessBinding2 extends DialogIntegralSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg, 1);
        sViewsWithIds.put(R.id.tv_sure, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogIntegralSuccessBinding2(DataBindingComponent bindingComponent, View root) {
        // The slot count must be at least the highest slot in sViewsWithIds plus one. Here that is
        // 2 + 1 = 3; a smaller count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogIntegralSuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
