/*
 * Connects the centred tip layout to the four TextView fields its superclass declares. The public
 * constructor maps the inflated tree into a five-slot array. The private one casts slots 1 to 4
 * and passes them up in the id table's order: tv_cancel, tv_title, tv_msg, tv_sure. It keeps slot
 * 0 as the root. With no bound variables, the dirty flag alone carries state between
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

/**
 * Binds dialog_center_tip to FourTextBaseBinding. The centred tip dialog: title, message, cancel and confirm.
 */
public class DialogCenterTipBinding extends FourTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogCenterTipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCenterTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it. setRootTag then attaches this
        // binding to the root so it can be found from the view later.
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
