/*
 * Binds one bill row directly to ViewDataBinding. The public constructor maps the row into a
 * sixteen-slot array, and the private one casts slots 1 to 15 into the public fields, with the
 * LinearLayout root in slot 0. Besides text views, the row holds an ImageView, a ProgressBar and a
 * nested LinearLayout, so each cast must match the view type in the layout. mDirtyFlags is the
 * only mutable state: invalidateAll sets it to 1, hasPendingBindings tests it and executeBindings
 * zeroes it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

/**
 * Binds item_bill_list. A bill row.
 */
public class ContractBillBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 15 in field order; for example, progesss1 lands at 9 and is cast
        // to ProgressBar, and ll_ht lands at 13 and is cast to LinearLayout.
        sViewsWithIds.put(R.id.iv_type, 1);
        sViewsWithIds.put(R.id.duedate, 2);
        sViewsWithIds.put(R.id.modifydate, 3);
        sViewsWithIds.put(R.id.contractno, 4);
        sViewsWithIds.put(R.id.contractdeaddate, 5);
        sViewsWithIds.put(R.id.contractamount, 6);
        sViewsWithIds.put(R.id.tv_un_money, 7);
        sViewsWithIds.put(R.id.tv_yq, 8);
        sViewsWithIds.put(R.id.progesss1, 9);
        sViewsWithIds.put(R.id.progesss_value1, 10);
        sViewsWithIds.put(R.id.tv_end, 11);
        sViewsWithIds.put(R.id.tv_pay_type, 12);
        sViewsWithIds.put(R.id.ll_ht, 13);
        sViewsWithIds.put(R.id.tv_application, 14);
        sViewsWithIds.put(R.id.tv_bill_remit_upload, 15);
    }

    public final ImageView ivType;
    public final TextView duedate;
    public final TextView modifydate;
    public final TextView contractno;
    public final TextView contractdeaddate;
    public final TextView contractamount;
    public final TextView tvUnMoney;
    public final TextView tvYq;
    public final ProgressBar progesss1;
    public final TextView progesssValue1;
    public final TextView tvEnd;
    public final TextView tvPayType;
    public final LinearLayout llHt;
    public final TextView tvApplication;
    public final TextView tvBillRemitUpload;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ContractBillBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: index 0 for the root plus the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ContractBillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivType = (ImageView) bindings[1];
        this.duedate = (TextView) bindings[2];
        this.modifydate = (TextView) bindings[3];
        this.contractno = (TextView) bindings[4];
        this.contractdeaddate = (TextView) bindings[5];
        this.contractamount = (TextView) bindings[6];
        this.tvUnMoney = (TextView) bindings[7];
        this.tvYq = (TextView) bindings[8];
        // Throws ClassCastException if the view with id progesss1 is not a ProgressBar; an id
        // missing from the layout leaves the field null instead.
        this.progesss1 = (ProgressBar) bindings[9];
        this.progesssValue1 = (TextView) bindings[10];
        this.tvEnd = (TextView) bindings[11];
        this.tvPayType = (TextView) bindings[12];
        this.llHt = (LinearLayout) bindings[13];
        this.tvApplication = (TextView) bindings[14];
        this.tvBillRemitUpload = (TextView) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag after mapping; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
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
