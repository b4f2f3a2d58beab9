/*
 * Locates the root LinearLayout and four TextViews of a layout and passes them to
 * MsgContentBaseBinding, which keeps the root in its own field rather than a private one here. A
 * five-slot array from mapBindings supplies the views. One dirty flag links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class MsgContentBinding extends MsgContentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.number, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.msgContent, 4);
    }

    private long dirtyFlags = -1;

    public MsgContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MsgContentBinding(DataBindingComponent bindingComponent, View root, Object[] boundVariables) {
        super(bindingComponent, root, 0
                , (LinearLayout) boundVariables[0]
                , (TextView) boundVariables[4]
                , (TextView) boundVariables[2]
                , (TextView) boundVariables[3]
                , (TextView) boundVariables[1]
        );
        // this.root is the base field holding the LinearLayout from slot 0, while the bare root on
        // the next line is the constructor's View parameter; both name the root view passed to
        // mapBindings.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a rebind instead of running it at once, so several invalidations before the
        // next pass end in a single executeBindings call.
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
