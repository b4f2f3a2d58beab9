/*
 * Binds the contract progress layout. The public constructor has mapBindings fill an 8-slot array
 * from the static id-to-slot table, and the private constructor casts each slot and hands them to
 * ContractProgressBinding in its parameter order. Slot 0 is the ConstraintLayout root, and
 * construction ends dirty with a rebind requested.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the contract progress layout. executeBindings() sets no view values, so the flag only records a pending
 * pass.
 */
public class ContractProgressBindingImpl extends ContractProgressBinding {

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
        // tv_contract_file_num is slot 5 and tv_contract_file_money is slot 6, but the private
        // constructor passes slot 6 first as tvContractMoney and slot 5 as tvContractNum. The
        // casts there must follow these numbers, not the order of the puts.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.bg_consult_header, 4);
        sViewsWithIds.put(R.id.tv_contract_file_num, 5);
        sViewsWithIds.put(R.id.tv_contract_file_money, 6);
        sViewsWithIds.put(R.id.rl_content, 7);
    }

    static {
        // Runs once at class load, before any constructor reads the table.
        setupViewsIds();
    }

    public ContractProgressBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 8 is the root slot 0 plus the highest mapped slot, 7.
        this(bindingComponent, view,
                mapBindings(
                        bindingComponent,
                        view,
                        8,
                        sIncludes,
                        sViewsWithIds));
    }

    private ContractProgressBindingImpl(DataBindingComponent bindingComponent, View view,
                                              Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (View) bindings[4],
                (FrameLayout) bindings[2],
                (SmartRefreshLayout) bindings[3],
                (RecyclerView) bindings[7],
                (View) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[5]
        );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.mRootLayout.setTag(null);

        setRootTag(view);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings stays true until
        // executeBindings runs.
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
