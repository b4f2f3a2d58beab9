/*
 * Fills InvoiceActivityBinding's seven view fields from activity_invoice: the date bar with its
 * start and end areas and labels, plus the refresh wrapper and list. mapBindings walks the layout
 * into eight slots with the root at 0, and the private constructor passes slots 1 to 7 to the base
 * constructor in order. One dirty bit records whether a bind pass is owed, and the pass only
 * clears it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obdanor.customerservice.R;

/**
 * Binds activity_invoice to InvoiceActivityBinding.
 */
public class ActivityInvoiceBinding extends InvoiceActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the base constructor's arguments; changing a number
        // means changing the matching cast below.
        sViewsWithIds.put(R.id.ll_date_bar, 1);
        sViewsWithIds.put(R.id.ll_time_start, 2);
        sViewsWithIds.put(R.id.tv_start_date, 3);
        sViewsWithIds.put(R.id.ll_time_end, 4);
        sViewsWithIds.put(R.id.tv_end_date, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable variables for ViewDataBinding to
        // watch.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (SmartRefreshLayout) bindings[6]
                , (RecyclerView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind pass, which only clears the flag because nothing is bound by
        // expression.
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
