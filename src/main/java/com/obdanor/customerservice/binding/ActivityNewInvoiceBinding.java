/*
 * Binds the invoice query screen and its included title bar. mapBindings reads the include table
 * to bind layout_invoice_title as a nested LayoutInvoiceTitleBinding in slot 1. It places the two
 * year texts, the refresh layout and the list in slots 2 to 5. The binding keeps no flags of its
 * own: pending state and rebind passes are delegated to the nested title binding.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obdanor.customerservice.R;

/**
 * Binds activity_new_invoice: the e-invoice query by year range, with its title bar include.
 */
public class ActivityNewInvoiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (index 0) contains one include, tagged layout_invoice_title, whose binding goes
        // to slot 1 of the six-slot array.
        sIncludes.setIncludes(0, new String[] {"layout_invoice_title"}, new int[] {1}, new int[] {R.layout.layout_invoice_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_year, 2);
        sViewsWithIds.put(R.id.tv_end_year, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public final LayoutInvoiceTitleBinding titleBar;
    public final TextView tvStartYear;
    public final TextView tvEndYear;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public ActivityNewInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityNewInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (LayoutInvoiceTitleBinding) bindings[1];
        this.tvStartYear = (TextView) bindings[2];
        this.tvEndYear = (TextView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        // Registers titleBar as a child, so its rebind requests are routed through this binding.
        setContainedBinding(this.titleBar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityNewInvoiceBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned tree is detached, so the root's
        // XML layout params are not applied until it is added to a container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_invoice, null, false);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only while the nested title binding has work, since this layout binds
        // nothing itself.
        return titleBar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(titleBar);
    }
}
