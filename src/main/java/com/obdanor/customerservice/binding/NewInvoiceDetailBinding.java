/*
 * Gives typed access to an invoice list screen: a back ImageView, a refreshable RecyclerView, a
 * select-all CheckBox and a download TextView. inflate goes through DataBindingUtil, which reaches
 * the public constructor; that one fills a six-slot array with mapBindings and the private one
 * casts the slots into fields. No variables are bound, so the rebind overrides are empty.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obdanor.customerservice.R;

/**
 * Binds new_invoice_detail: one contract's e-invoices, select all and download by e-mail.
 */
public class NewInvoiceDetailBinding extends ViewDataBinding {

    /**
     * The id'd views take slots 1 to 5 and the root takes 0, so mapBindings is asked for six
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.select_all_check_box, 4);
        sViewsWithIds.put(R.id.download_button, 5);
    }

    public final ImageView backButton;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final CheckBox selectAllCheckBox;
    public final TextView downloadButton;

    public NewInvoiceDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NewInvoiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (ImageView) bindings[1];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.selectAllCheckBox = (CheckBox) bindings[4];
        this.downloadButton = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    public static NewInvoiceDetailBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns an unattached tree, so the caller must
        // add getRoot() to a container, and no parent layout params are applied.
        return DataBindingUtil.inflate(inflater, R.layout.new_invoice_detail, null, false);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
