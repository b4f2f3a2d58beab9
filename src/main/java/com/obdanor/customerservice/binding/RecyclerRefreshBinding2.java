/*
 * Binds a two-slot layout whose root in slot 0 is a SmartRefreshLayout and whose recyclerview id
 * maps to slot 1, and passes both to RecyclerRefreshViewBinding. With no variables, the dirty bit
 * only records that invalidateAll has requested a rebind that has not yet run.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class RecyclerRefreshBinding2 extends RecyclerRefreshViewBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerview, 1);
    }

    private long dirtyFlags;

    public RecyclerRefreshBinding2(DataBindingComponent bindingComponent,
                                   View root) {
        // Two slots: slot 0 for the root and slot 1 for the view with id recyclerview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private RecyclerRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 1 is passed before the refresh root from slot 0, matching the
        // superclass parameter order. A root of any other type fails the cast.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        );
        this.dirtyFlags = -1;
        // refreshLayout is inherited. Its tag is cleared before setRootTag stores this binding on
        // root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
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
        // The only effect of a rebind is to reset the dirty bit, so hasPendingBindings returns
        // false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
