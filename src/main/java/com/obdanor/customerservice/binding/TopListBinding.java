/*
 * Binds a layout whose root is itself the SmartRefreshLayout, so index 0 fills refreshLayout and
 * no separate root field is kept; ll_back, iv_top and recyclerview occupy indices 1 to 3.
 * Construction clears the root's tag, sets the binding as the root's tag and invalidates.
 * executeBindings only resets the dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopListBinding extends TopListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }

    public TopListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and three ids. The refresh layout needs no id entry because it
        // is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TopListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the base's order: iv_top (2), ll_back (1), recyclerview (3), then the
        // root (0) as refreshLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[0]);
        // refreshLayout is the root view here, so this clears the root's tag in the same way the
        // other bindings do through rootLayout.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
