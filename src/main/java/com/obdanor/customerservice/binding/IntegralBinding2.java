/*
 * Fills IntegralBaseBinding from a layout whose root view is the SmartRefreshLayout itself, so
 * refreshLayout and the root are one object. Seven ids map to slots 1 to 7 in an eight-slot
 * mapBindings pass, and slot 0 is the root. It binds no expressions, so its dirty flag only
 * records that a rebind is pending.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class IntegralBinding2 extends IntegralBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        // Slot 2, from tv_integral, is handed on as the llIntegral LinearLayout, so the view with
        // this id must be a LinearLayout or the cast throws.
        sViewsWithIds.put(R.id.tv_integral, 2);
        sViewsWithIds.put(R.id.tv_zl, 3);
        sViewsWithIds.put(R.id.iv_type, 4);
        sViewsWithIds.put(R.id.marqueeView, 5);
        // compIntegral (slot 6) becomes the TextView field of the same name; ivType comes from
        // iv_type at slot 4.
        sViewsWithIds.put(R.id.compIntegral, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }

    public IntegralBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids. No separate root field is kept because the base
        // refreshLayout already holds slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }
    private IntegralBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to SmartRefreshLayout here, so the layout's root must be that type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.obdanor.customerservice.widget.MarqueeTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // the refresh layout is the root view of this layout
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
