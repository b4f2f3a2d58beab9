/*
 * Binds a layout whose root is a RelativeLayout and whose banner view sits at index 1. The public
 * constructor has mapBindings fill a two-slot array, and the private one casts and stores the
 * views, then marks everything dirty so a rebind is scheduled. With no bound expressions,
 * executeBindings only clears the flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;
import com.youth.banner.Banner;

public class BannerBinding extends BannerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, but the constructor body sets it to 1 through invalidateAll; any nonzero value
     * means a rebind is pending.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.banner, 1);
    }

    public BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Banner) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags against calls from other threads; requestRebind runs outside
        // it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
