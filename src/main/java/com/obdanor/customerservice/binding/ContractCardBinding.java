/*
 * Holds direct references to the views of a contract row so callers can reach them without
 * lookups. The public constructor has mapBindings walk the inflated tree into a seven-slot array,
 * using the static id table to place each view, and the private constructor casts those slots into
 * final fields. No variables or expressions are bound, so the dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;

/**
 * Binds item_contract_list. A contract row.
 */
public class ContractCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * run from 1 to 6, and the seven passed to mapBindings is that root plus six.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number, 1);
        sViewsWithIds.put(R.id.tv_contract_money, 2);
        sViewsWithIds.put(R.id.end_time, 3);
        sViewsWithIds.put(R.id.performance, 4);
        sViewsWithIds.put(R.id.rl_contract_file, 5);
        sViewsWithIds.put(R.id.tv_see, 6);
    }

    public final TextView number;
    public final TextView tvContractMoney;
    public final TextView endTime;
    public final TextView performance;
    public final RecyclerView rlContractFile;
    public final TextView tvSee;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but invalidateAll in the constructor resets it to 1. A new
     * binding therefore reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ContractCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContractCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.number = (TextView) bindings[1];
        this.tvContractMoney = (TextView) bindings[2];
        this.endTime = (TextView) bindings[3];
        this.performance = (TextView) bindings[4];
        this.rlContractFile = (RecyclerView) bindings[5];
        this.tvSee = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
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
