/*
 * Binds one avatar choice. The public constructor maps the item's views into a three-slot array,
 * and the private one takes the RoundedImageView from slot 1, the select ImageView from slot 2 and
 * the FrameLayout root from slot 0. No values are bound by expression, so mDirtyFlags only tracks
 * whether a rebind has been requested.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.obdanor.customerservice.R;

/**
 * Binds item_head. An avatar choice.
 */
public class AvatarSelectItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.select, 2);
    }

    public final RoundedImageView ivHead;
    public final ImageView select;
    private final FrameLayout mboundView0;
    /**
     * Starts at -1, so a rebind shows as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public AvatarSelectItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 is one root slot plus the two ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AvatarSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivHead = (RoundedImageView) bindings[1];
        this.select = (ImageView) bindings[2];
        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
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
