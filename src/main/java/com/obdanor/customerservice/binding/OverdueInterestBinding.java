/*
 * Locates four child views and the root LinearLayout of a layout and passes them to
 * OverdueInterestBaseBinding, which stores the root in its root field. The public constructor
 * fills a five-slot array with mapBindings. The private one casts the slots, tags the root and
 * requests the first rebind, which only clears the dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class OverdueInterestBinding extends OverdueInterestBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contunt, 1);
        sViewsWithIds.put(R.id.paymenttime, 2);
        sViewsWithIds.put(R.id.overdueinterestpaidamount, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
    }

    private long dirtyFlags = -1;

    public OverdueInterestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OverdueInterestBinding(DataBindingComponent bindingComponent, View root, Object[] boundVariables) {
        // Slot 3 (overdueinterestpaidamount) becomes overdueAmount and slot 2 (paymenttime)
        // becomes paymentTime; slot 0, the root, goes in as the third argument.
        super(bindingComponent, root, 0
                , (TextView) boundVariables[1]
                , (ImageView) boundVariables[4]
                , (LinearLayout) boundVariables[0]
                , (TextView) boundVariables[3]
                , (TextView) boundVariables[2]
        );
        // this.root is the base's LinearLayout field, while the unqualified root passed to
        // setRootTag is the constructor parameter.
        this.root.setTag(null);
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
