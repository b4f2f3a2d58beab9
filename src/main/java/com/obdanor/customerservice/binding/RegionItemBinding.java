/*
 * Gives typed access to a list row: two TextViews, a LinearLayout and a further TextView inside a
 * root LinearLayout. mapBindings fills five slots, and the private constructor casts them, clears
 * the root's layout tag, stores this binding on the root and calls invalidateAll. No variables are
 * bound, so hasPendingBindings is true only between an invalidateAll and the next executeBindings.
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
 * Binds item_help. A help question.
 */
public class RegionItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 4; slot 0 is the root, so mapBindings is asked for five.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.region, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
    }

    public final TextView region;
    public final TextView content;
    public final LinearLayout llBottom;
    public final TextView tvMore;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RegionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RegionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.region = (TextView) bindings[1];
        this.content = (TextView) bindings[2];
        this.llBottom = (LinearLayout) bindings[3];
        this.tvMore = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call the flag keeps its initial -1, still reads as pending, but no rebind
        // would be scheduled to clear it.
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
