/*
 * Connects the e-mail dialog layout to the five views EmailDialogBinding declares. mapBindings
 * fills a six-slot array, with the root at 0 and the ids at 1 to 5. The private constructor casts
 * each slot to the type the parent expects, so if a view's type changes in the layout,
 * construction fails here with a ClassCastException. invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear the dirty flag, since the layout binds no expressions.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

/**
 * Binds dialog_eamil to EmailDialogBinding.
 */
public class DialogEamilBinding extends EmailDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ed_email, 2);
        sViewsWithIds.put(R.id.ll_clear, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogEamilBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogEamilBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the slot numbers and must match EmailDialogBinding's parameters:
        // iv_close, ed_email, ll_clear, iv_clear, tv_sure.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
