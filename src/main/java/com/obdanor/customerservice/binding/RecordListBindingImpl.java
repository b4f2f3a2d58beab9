/*
 * Binds a record-list layout whose root is a SmartRefreshLayout holding a type label and three
 * RecyclerViews. mapBindings fills a five-slot array, and the private constructor passes slot 0 as
 * the superclass's refreshLayout, so the root is that field and no separate root field exists. The
 * overrides share mDirtyFlags under the object lock; with no bound expressions, a pass only clears
 * it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecordListBindingImpl extends AbstractRecordListBinding {

    /**
     * No includes in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // tv_type takes slot 1 and the three lists take slots 2 to 4.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.recyclerview1, 2);
        sViewsWithIds.put(R.id.recyclerview2, 3);
        sViewsWithIds.put(R.id.recyclerview3, 4);
    }

    public RecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the refresh-layout root and the four id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private RecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, is cast to SmartRefreshLayout and stored as refreshLayout;
        // recyclerview1 to recyclerview3 come from slots 2 to 4, and typeText from slot 1.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[0], (TextView) bindings[1]);
        // The root's tag is cleared through refreshLayout, since that field holds the root view.
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root so the library can find it from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; only bit 1 is used.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No child bindings, so the flags alone decide.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass ends once the flags are reset.
            this.mDirtyFlags = 0L;
        }
    }
}
