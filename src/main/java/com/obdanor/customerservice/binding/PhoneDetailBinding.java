/*
 * Locates six views under a LinearLayout root and passes them to PhoneDetailBaseBinding.
 * mapBindings fills a seven-slot array keyed by the id table, and the private constructor casts
 * the slots into the base's fields, then associates the root with this binding and requests a
 * rebind. The rebind and hasPendingBindings only touch the dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class PhoneDetailBinding extends PhoneDetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.createtime, 4);
        sViewsWithIds.put(R.id.ll_phone, 5);
        sViewsWithIds.put(R.id.ll_detail, 6);
    }

    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public PhoneDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 covers the root at slot 0 and the six ids at slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PhoneDetailBinding(DataBindingComponent bindingComponent, View root, Object[] boundVariables) {
        // Slot numbers decide placement: ll_detail takes slot 6 and is passed as detailLayout, and
        // ll_phone takes slot 5 and becomes phoneLayout, although the two are listed the other way
        // round in the table.
        super(bindingComponent, root, 0
                , (TextView) boundVariables[3]
                , (TextView) boundVariables[4]
                , (LinearLayout) boundVariables[6]
                , (LinearLayout) boundVariables[5]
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
            dirtyFlags = 0;
        }
    }
}
