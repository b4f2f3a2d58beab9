/*
 * Holds the PDFView of a document-viewer layout, which a subclass finds in the inflated tree and
 * passes to the protected constructor for storage in a final field.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class AbstractPdfBinding extends ViewDataBinding {
    @NonNull
    public final PDFView pdfView;

    protected AbstractPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, PDFView pdfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
    }
}
