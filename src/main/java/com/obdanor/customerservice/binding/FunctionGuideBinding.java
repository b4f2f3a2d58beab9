/*
 * Concrete binding for the function guide screen, which holds one image view. It maps the view
 * tree into a 2-slot array and keeps only the image. It then runs the usual dirty-flag cycle, in
 * which executeBindings has nothing to bind.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

/**
 * Binds activity_function_guide: the guide image.
 */
public class FunctionGuideBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_guide, 1);
    }

    public final ImageView ivGuide;
    /**
     * Starts at -1 so a binding is reported as pending before its first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FunctionGuideBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at index 0 and iv_guide at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FunctionGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root in slot 0 is untagged next but not kept in a field. Its cast to LinearLayout
        // fails at run time if the layout's root changes type.
        this.ivGuide = (ImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Sets up the single empty binding pass. Until that pass runs, hasPendingBindings stays
        // true.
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
