/*
 * Binds a title-and-content layout with a LinearLayout root. mapBindings fills a 3-slot array from
 * the two-id table. The private constructor passes content and title to TitleContentBaseBinding
 * and keeps slot 0 itself. Rebinds evaluate no expressions and only clear the dirty flags.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class TitleContentBinding extends TitleContentBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TitleContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the two ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is content then title, so slot 2 (the content id) goes first and
        // slot 1 (the title id) second. Both are TextViews, so reversing them would raise no cast
        // error.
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
            // Zeroing the flags is the whole rebind here.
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
            // Any set bit counts as pending; this read shares the lock that executeBindings() and invalidateAll() write
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

}
