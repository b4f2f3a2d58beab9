/*
 * Binds only the root of the permission layout. The id table is null, so mapBindings fills a
 * one-slot array and the superclass receives no views. The private constructor casts slot 0 to
 * LinearLayout, clears its tag and stores this binding on the root. invalidateAll,
 * hasPendingBindings and executeBindings just set, read and clear the dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_permission to PermissionDialogBinding.
 */
public class DialogPermissionBinding extends PermissionDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogPermissionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DialogPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 tells the superclass there are no observable fields to register
        // listeners for.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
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
