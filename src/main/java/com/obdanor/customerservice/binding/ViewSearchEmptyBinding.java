/*
 * Turns an inflated view_search_empty tree into an ImageView and a TextView field.
 * SearchDetailBinding uses it as its include: it invalidates this binding, asks for its pending
 * state and runs its bindings through executeBindingsOn. Its own work is only a dirty flag, set by
 * invalidateAll and cleared by executeBindings, since no variables are declared.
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
 * Binds view_search_empty: the picture and text shown when a search finds nothing.
 */
public class ViewSearchEmptyBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
    }

    public final ImageView ivEmpty;
    public final TextView tvEmpty;
    private long mDirtyFlags = -1L;

    public ViewSearchEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // Null is passed for the includes because this layout has none. The three slots cover the
        // root and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewSearchEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivEmpty = (ImageView) bindings[1];
        this.tvEmpty = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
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
