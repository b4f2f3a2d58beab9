/*
 * Binds a one-view layout whose LinearLayout root holds a PDFView. mapBindings fills a two-slot
 * array, and the private constructor casts slot 1 into the superclass's pdfView field, keeps the
 * root and invalidates. The three overrides share mDirtyFlags under the object lock; no
 * expressions are bound, so a rebind only clears the flags.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PdfBindingImpl extends AbstractPdfBinding {

    /**
     * No includes in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // Only pdfView is located by id, in slot 1.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pdfView, 1);
    }

    public PdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the root in slot 0 and the PDFView in slot 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private PdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the view in slot 1 must really be a
        // PDFView, or the cast throws.
        super(bindingComponent, view, 0, (PDFView) bindings[1]);
        // The root in slot 0 is kept as a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the root's tag, which mapBindings needed only while it mapped the tree.
        linearLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; this binding uses only bit 1.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }
}
