/*
 * Binds one row layout directly, without an abstract parent. The public constructor maps the row's
 * views into a five-slot array, and the private one casts slots 1 to 4 into the public fields and
 * keeps slot 0 as the root. mDirtyFlags tracks whether a rebind is pending; since nothing is bound
 * by expression, executeBindings only clears it.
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

/**
 * Binds item_invoice_history_detail2. A cooperation record.
 */
public class ApplicationItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is given the slot its field is read from; for example, applicationamount goes to
        // 1 and tv_detail to 4. Changing one number without the matching cast breaks the mapping.
        sViewsWithIds.put(R.id.applicationamount, 1);
        sViewsWithIds.put(R.id.applicationtime, 2);
        sViewsWithIds.put(R.id.iv_type, 3);
        sViewsWithIds.put(R.id.tv_detail, 4);
    }

    public final TextView applicationamount;
    public final TextView applicationtime;
    public final ImageView ivType;
    public final TextView tvDetail;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ApplicationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ApplicationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.applicationamount = (TextView) bindings[1];
        this.applicationtime = (TextView) bindings[2];
        this.ivType = (ImageView) bindings[3];
        this.tvDetail = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapping; setRootTag then stores this binding
        // on it.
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
