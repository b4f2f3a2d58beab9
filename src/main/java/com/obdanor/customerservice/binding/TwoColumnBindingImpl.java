/*
 * Binds a two-column layout whose LinearLayout root holds two LinearLayout columns found by id.
 * mapBindings fills a three-slot array, and the private constructor casts slots 1 and 2 into
 * firstLayout and secondLayout, keeps the root and invalidates. The overrides share mDirtyFlags
 * under the object lock; no expressions are bound, so a pass only clears it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class TwoColumnBindingImpl extends AbstractTwoColumnBinding {

    /**
     * No includes in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every bit starts set; the constructor's invalidateAll leaves only bit 1.
     */
    private long mDirtyFlags = -1;

    static {
        // ll_1 takes slot 1 and ll_2 takes slot 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_1, 1);
        sViewsWithIds.put(R.id.ll_2, 2);
    }

    public TwoColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root and the two columns.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TwoColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // ll_1 becomes firstLayout and ll_2 becomes secondLayout; both must be LinearLayouts.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        // The root in slot 0 must also be a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the root's tag, which mapBindings needed only while it mapped the tree.
        linearLayout.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so the flags alone decide.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, the pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }
}
