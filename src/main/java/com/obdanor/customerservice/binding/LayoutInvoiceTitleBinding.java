/*
 * Concrete binding for the e-invoice title bar. It maps the back button and title text into a
 * 3-slot array, untags the root and registers the binding on it. It keeps no dirty state, so the
 * three binding hooks are empty and the binding never reports pending work.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

/**
 * Binds layout_invoice_title: the back button and title of the e-invoice query.
 */
public class LayoutInvoiceTitleBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
    }

    public final ImageView backView;
    public final TextView titleView;

    public LayoutInvoiceTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, back_view at 1 and title_view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutInvoiceTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Registers the binding on the root. Unlike the dirty-flag bindings, the constructor does
        // not call invalidateAll, which would do nothing here anyway.
        setRootTag(root);
    }

    /**
     * There is no flag to set, so invalidation records nothing and schedules no rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because this binding holds no state that could become stale.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
