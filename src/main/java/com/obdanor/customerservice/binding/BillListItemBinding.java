/*
 * Binds one invoice list row. The public constructor collects the row's views into a six-slot
 * array, the private one casts slots 1 to 5 into contractNo, startDate, billStatus, billNum and
 * tvApplication, and the LinearLayout root comes from slot 0. The only state is mDirtyFlags, which
 * goes to 1 on invalidateAll and back to 0 in executeBindings.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

/**
 * Binds item_invoice. An invoice row.
 */
public class BillListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide which view each field gets; for example, tv_application at
        // 5 becomes tvApplication.
        sViewsWithIds.put(R.id.contractNo, 1);
        sViewsWithIds.put(R.id.startDate, 2);
        sViewsWithIds.put(R.id.billStatus, 3);
        sViewsWithIds.put(R.id.billNum, 4);
        sViewsWithIds.put(R.id.tv_application, 5);
    }

    public final TextView contractNo;
    public final TextView startDate;
    public final TextView billStatus;
    public final TextView billNum;
    public final TextView tvApplication;
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public BillListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BillListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contractNo = (TextView) bindings[1];
        this.startDate = (TextView) bindings[2];
        this.billStatus = (TextView) bindings[3];
        this.billNum = (TextView) bindings[4];
        this.tvApplication = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to it.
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
