/*
 * Binds a layout that consists only of a LinearLayout root with no identified children.
 * mapBindings fills a one-slot array, and the root from slot 0 is kept privately, associated with
 * this binding and given a first rebind that just clears the dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleRootBinding extends SimpleRootBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view ids need slots, so mapBindings has only the root to place.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public SimpleRootBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 1 leaves room for slot 0, the root, alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SimpleRootBinding(DataBindingComponent bindingComponent, View root, Object[] boundVariables) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) boundVariables[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
