/*
 * Binds the PDF detail layout. mapBindings fills a 7-slot array with slot 0 the ConstraintLayout
 * root, and the private constructor casts slots 1 to 6 to the PDFView, WebView, buttons, text view
 * and View that PdfDetailBinding expects. Construction ends dirty with a rebind requested.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obdanor.customerservice.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binds the PDF detail layout. executeBindings() sets no view values, so the flag only records a pending pass.
 */
public class PdfDetailBindingImpl extends PdfDetailBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    private final ConstraintLayout mRootLayout;
    /**
     * -1 is nonzero, so hasPendingBindings() is true before the first invalidateAll().
     */
    private long mDirtyFlags = -1L;

    // Static Views
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // BindingSetup
    private static void setupViewsIds() {
        // Slots must match the casts below; for example img_detail is slot 2 and is cast to
        // WebView for imgDetail, and tv_toast is slot 6 and becomes tvToast.
        sViewsWithIds.put(R.id.pdfView, 1);
        sViewsWithIds.put(R.id.img_detail, 2);
        sViewsWithIds.put(R.id.btn_question, 3);
        sViewsWithIds.put(R.id.btn_upload, 4);
        sViewsWithIds.put(R.id.view_triangle, 5);
        sViewsWithIds.put(R.id.tv_toast, 6);
    }

    static {
        // Runs once at class load, before any constructor reads the table.
        setupViewsIds();
    }

    public PdfDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is the root slot 0 plus the highest mapped slot, 6.
        this(bindingComponent, view,
                mapBindings(
                        bindingComponent,
                        view,
                        7,
                        sIncludes,
                        sViewsWithIds));
    }

    private PdfDetailBindingImpl(DataBindingComponent bindingComponent, View view,
                                       Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (Button) bindings[3],
                (Button) bindings[4],
                (WebView) bindings[2],
                (PDFView) bindings[1],
                (TextView) bindings[6],
                (View) bindings[5]
        );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.mRootLayout.setTag(null);

        setRootTag(view);
        // hasPendingBindings stays true from here until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only 0 means idle; every other value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}
