/*
 * Finds the views of a layout rooted at a RelativeLayout and hands them to AcceptTimeBaseBinding.
 * The public constructor has mapBindings fill an eight-slot array from the id table, and the
 * private one casts each slot into the base fields. A dirty flag drives the rebind cycle, though a
 * rebind pass only clears that flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class AcceptTimeBinding extends AcceptTimeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is taken by the
     * root, so the ids use slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.accepttime, 2);
        sViewsWithIds.put(R.id.accepttime2, 3);
        sViewsWithIds.put(R.id.ll_1, 4);
        sViewsWithIds.put(R.id.img_top, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.remark, 7);
    }

    // views
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public AcceptTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AcceptTimeBinding(DataBindingComponent bindingComponent, View root, Object[] boundVariables) {
        // Slots are not in parameter order: slot 2 (accepttime) becomes acceptTime, slot 4 (ll_1)
        // becomes contentLayout and slot 1 (ll_left) becomes leftLayout.
        super(bindingComponent, root, 0
                , (TextView) boundVariables[2]
                , (TextView) boundVariables[3]
                , (ImageView) boundVariables[5]
                , (RelativeLayout) boundVariables[4]
                , (LinearLayout) boundVariables[1]
                , (TextView) boundVariables[7]
                , (View) boundVariables[6]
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
