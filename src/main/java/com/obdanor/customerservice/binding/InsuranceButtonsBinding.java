/*
 * Locates six views in a RelativeLayout-rooted layout and passes them to
 * InsuranceButtonsBaseBinding. mapBindings fills a seven-slot array from the id table, and the
 * private constructor casts the slots to Button, TextView or LinearLayout, then tags the root and
 * calls invalidateAll. Later rebind passes write nothing to the views and only clear the dirty
 * flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class InsuranceButtonsBinding extends InsuranceButtonsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.more, 1);
        sViewsWithIds.put(R.id.insurancename, 2);
        sViewsWithIds.put(R.id.insurancestarttime, 3);
        sViewsWithIds.put(R.id.insuranceno, 4);
        sViewsWithIds.put(R.id.btn_policy_invoice, 5);
        sViewsWithIds.put(R.id.btn_electron_policy, 6);
    }

    // views
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public InsuranceButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the root at 0 and six ids at 1 to 6. A view whose id is absent from the
        // layout leaves its slot null, and the matching field stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InsuranceButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] boundVariables) {
        // The ids are listed in a different order than the parameters: slot 6
        // (btn_electron_policy) becomes electronPolicyButton and slot 5 (btn_policy_invoice)
        // becomes policyInvoiceButton.
        super(bindingComponent, root, 0
                , (Button) boundVariables[6]
                , (Button) boundVariables[5]
                , (TextView) boundVariables[2]
                , (TextView) boundVariables[4]
                , (TextView) boundVariables[3]
                , (LinearLayout) boundVariables[1]
        );
        this.rootLayout = (RelativeLayout) boundVariables[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
