/*
 * Locates six TextViews in a LinearLayout-rooted layout and passes them to
 * InsuranceInfoBaseBinding. Construction runs mapBindings over a seven-slot array, casts each slot
 * to TextView in the base's argument order, associates the root with this binding and requests a
 * rebind. The dirty flag is the only state the three overrides share.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class InsuranceInfoBinding extends InsuranceInfoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
        sViewsWithIds.put(R.id.insuranceno, 3);
        sViewsWithIds.put(R.id.contractno, 4);
        sViewsWithIds.put(R.id.insurancedate, 5);
        sViewsWithIds.put(R.id.tv_application, 6);
    }

    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public InsuranceInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InsuranceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] boundVariables) {
        // Every argument is a TextView, so only the slot numbers keep them apart: slot 4
        // (contractno) is passed first and slot 1 (tv_type) last. Renumbering the static table
        // without updating these indices would put text in the wrong views.
        super(bindingComponent, root, 0
                , (TextView) boundVariables[4]
                , (TextView) boundVariables[5]
                , (TextView) boundVariables[3]
                , (TextView) boundVariables[6]
                , (TextView) boundVariables[2]
                , (TextView) boundVariables[1]
        );
        this.rootLayout = (LinearLayout) boundVariables[0];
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
            // Clearing the flag is the whole rebind, since no view values are computed here;
            // hasPendingBindings reports false until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
