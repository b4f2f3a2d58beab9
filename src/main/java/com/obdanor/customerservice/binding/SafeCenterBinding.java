/*
 * Binds a layout whose root is a NestedScrollView, mapping 13 ids to indices 1 through 13 and
 * passing the views to HomeBinding's constructor in that constructor's parameter order. The root
 * is kept in rootScroll, its tag is cleared and the binding is set as its tag before invalidateAll
 * schedules a rebind. executeBindings has no expressions and only clears the dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class SafeCenterBinding extends HomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final NestedScrollView rootScroll;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_bg_safe_center, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.img_horn, 3);
        sViewsWithIds.put(R.id.ll_fun, 4);
        sViewsWithIds.put(R.id.iv_left, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.ll_phone, 7);
        sViewsWithIds.put(R.id.view_guide, 8);
        sViewsWithIds.put(R.id.img_phone, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.ll_cq, 11);
        sViewsWithIds.put(R.id.tv_bx, 12);
        sViewsWithIds.put(R.id.tv_bx2, 13);
    }

    public SafeCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0 plus the 13 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SafeCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not index order. For example, ll_back at
        // 2 goes in as a FrameLayout and view_guide at 8 is passed last as a plain View. tv_bx
        // (12) is cast to TextView and tv_bx2 (13) to ImageView, and each cast must match the
        // view's type in the layout or it throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[6], (FrameLayout) bindings[2], (LinearLayout) bindings[11], (LinearLayout) bindings[4], (RelativeLayout) bindings[7], (TextView) bindings[12], (ImageView) bindings[13], (TextView) bindings[10], (View) bindings[8]);
        this.rootScroll =  (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
