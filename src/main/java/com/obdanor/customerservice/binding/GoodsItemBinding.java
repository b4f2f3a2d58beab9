/*
 * Concrete binding for one gift row, which holds a preview image and three text views. The
 * constructor collects them with mapBindings into a 5-slot array, untags and registers the root
 * LinearLayout, and marks the binding dirty. Because no variables are declared, each rebind only
 * clears the flag.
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
 * Binds item_goods. A gift row.
 */
public class GoodsItemBinding extends ViewDataBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null for them, just as the
     * other concrete bindings here that pass null directly.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.tv_sold, 4);
    }

    public final ImageView preview;
    public final TextView name;
    public final TextView price;
    public final TextView tvSold;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true until the first
     * executeBindings resets it.
     */
    private long mDirtyFlags = -1L;

    public GoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, and preview, name, price and tv_sold at 1 to 4 as set in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.preview = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.price = (TextView) bindings[3];
        this.tvSold = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. Because executeBindings binds nothing,
        // this only moves the flag to 0x1 and later back to 0.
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
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
