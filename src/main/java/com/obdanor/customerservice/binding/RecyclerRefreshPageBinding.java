/*
 * Concrete binding for a two-slot layout. The SmartRefreshLayout root sits in slot 0 and the view
 * with id recyclerview in slot 1, and both are passed to RecyclerRefreshPageBase. One dirty bit
 * records whether invalidateAll has requested a rebind that executeBindings has not yet cleared.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerRefreshPageBinding extends RecyclerRefreshPageBase {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // No included layouts, so mapBindings receives null for them.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.obdanor.customerservice.R.id.recyclerview, 1);
    }

    private long dirtyFlags;

    public RecyclerRefreshPageBinding(DataBindingComponent bindingComponent,
                                      View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private RecyclerRefreshPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes recyclerView and slot 0 becomes refreshLayout. A root that is not a
        // SmartRefreshLayout fails the cast.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        );
        this.dirtyFlags = -1;
        // Clears the root's tag after mapping, before this binding is stored on root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local fields are declared, so the full-invalidation bit is 0x1.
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
        synchronized (this) {
            // With nothing bound, clearing the flag is all a rebind does.
            this.dirtyFlags = 0;
        }
    }

}
