/*
 * Gives typed access to a PDF screen whose title bar is an included layout with its own binding.
 * mapBindings fills a four-slot array, inflating the include into slot 1, and the constructor
 * links that child with setContainedBinding before asking for a first rebind. Having no variables
 * of its own, this binding forwards pending checks and rebinds to the title bar.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import com.obdanor.customerservice.R;

/**
 * Binds new_show_invoice: one invoice's PDF and its e-mail button, with the title bar include.
 */
public class NewShowInvoiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the include at 1 and the two id'd views at 2 and 3;
        // setIncludes(0, …) places the include directly inside the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_show_invoice_title"}, new int[] {1}, new int[] {R.layout.layout_show_invoice_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdf_view, 2);
        sViewsWithIds.put(R.id.send_email_button, 3);
    }

    public final LayoutShowInvoiceTitleBinding titleBar;
    public final PDFView pdfView;
    public final TextView sendEmailButton;

    public NewShowInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewShowInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (LayoutShowInvoiceTitleBinding) bindings[1];
        this.pdfView = (PDFView) bindings[2];
        this.sendEmailButton = (TextView) bindings[3];
        // Makes this binding the title bar's parent, so the child's rebind requests go through
        // this one.
        setContainedBinding(this.titleBar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static NewShowInvoiceBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.new_show_invoice, null, false);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the child can have pending work, so its answer stands for both.
        return titleBar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(titleBar);
    }
}
