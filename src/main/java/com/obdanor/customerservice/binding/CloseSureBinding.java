/*
 * Finds the confirm text and the close icon by id, hands them to the base binding and keeps the
 * root RelativeLayout. mapBindings builds a three-slot array with the root at slot 0, the confirm
 * text at slot 1 and the close icon at slot 2. invalidateAll sets a dirty word during
 * construction, which keeps hasPendingBindings true until executeBindings clears it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class CloseSureBinding extends CloseSureBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_sure, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    // views
    private final RelativeLayout rootLayout;

    public CloseSureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CloseSureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close icon comes first in the base constructor, so slot 2 is passed before slot 1. A
        // view of the wrong type in either slot fails its cast here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
            setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
