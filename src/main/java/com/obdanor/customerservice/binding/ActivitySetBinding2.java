/*
 * Binds activity_set into ActivitySetBinding. mapBindings gathers the root and the seven views
 * whose ids are listed below. The private constructor passes slots 1 to 7 to the parent in the
 * same order as its parameters and keeps the root here. No variables are bound, so invalidateAll
 * sets a dirty flag and schedules a pass, and executeBindings only clears it.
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
 * Binds activity_set to ActivitySetBinding.
 */
public class ActivitySetBinding2 extends ActivitySetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 1);
        sViewsWithIds.put(R.id.ll_2, 2);
        sViewsWithIds.put(R.id.ll_3, 3);
        sViewsWithIds.put(R.id.ll_4, 4);
        sViewsWithIds.put(R.id.ll_5, 5);
        sViewsWithIds.put(R.id.ll_about_app, 6);
        // The highest index is 7, so eight slots are requested.
        sViewsWithIds.put(R.id.tv_version, 7);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivitySetBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent's parameters: ll1 to ll5, then llAboutApp, then
        // tvVersion.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag, and setRootTag then ties the root to this binding.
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
