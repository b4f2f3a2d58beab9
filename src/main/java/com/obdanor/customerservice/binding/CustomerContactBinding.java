/*
 * Locates seven views of a LinearLayout-rooted layout, six TextViews and one plain View, and
 * passes them to CustomerContactBaseBinding. The id table decides each view's slot in the
 * eight-slot array from mapBindings, and the private constructor casts the slots in the base's
 * parameter order. invalidateAll, hasPendingBindings and executeBindings share one dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class CustomerContactBinding extends CustomerContactBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.custUser, 1);
        sViewsWithIds.put(R.id.cusPost, 2);
        sViewsWithIds.put(R.id.cusTel, 3);
        sViewsWithIds.put(R.id.tv_qx, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
        sViewsWithIds.put(R.id.tv_xz, 6);
        sViewsWithIds.put(R.id.v_line, 7);
    }

    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public CustomerContactBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CustomerContactBinding(DataBindingComponent bindingComponent, View root, Object[] boundVariables) {
        // Slot order differs from argument order: the first argument is slot 2 (cusPost) and the
        // third is slot 1 (custUser). All six are TextView, so a mix-up shows only at run time, as
        // text in the wrong view.
        super(bindingComponent, root, 0
                , (TextView) boundVariables[2]
                , (TextView) boundVariables[3]
                , (TextView) boundVariables[1]
                , (TextView) boundVariables[5]
                , (TextView) boundVariables[4]
                , (TextView) boundVariables[6]
                , (View) boundVariables[7]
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
            // Reading the flag under the instance lock pairs with the locked writes in
            // invalidateAll and executeBindings, so a caller on another thread sees the latest
            // value.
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
