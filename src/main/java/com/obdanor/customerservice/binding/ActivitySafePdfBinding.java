/*
 * Wraps activity_safe_pdf for SafePDFBinding. mapBindings returns the root, a WebView and an email
 * button in three slots. The parent gets slots 1 and 2, and the root stays private here. No
 * variables are bound, so executeBindings clears the dirty flag set by invalidateAll without
 * touching any view.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

/**
 * Binds activity_safe_pdf to SafePDFBinding.
 */
public class ActivitySafePdfBinding extends SafePDFBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.safe_pdf, 1);
        // This is index 2, so with the root in slot 0 the array needs three entries.
        sViewsWithIds.put(R.id.btn_email, 2);
    }

    private final LinearLayout mboundView0;
    /**
     * All bits are set at first, so the binding reports pending work before invalidateAll narrows
     * the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySafePdfBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySafePdfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (WebView) bindings[1]
                , (Button) bindings[2]);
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
