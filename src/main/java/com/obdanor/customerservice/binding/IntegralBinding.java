/*
 * Binds a layout with a LinearLayout root and 21 ids at indices 1 through 21, from ll_back to
 * tv_more. Three goods groups sit at 9–12, 13–16 and 17–20, each a container followed by price,
 * title and image views. The views are cast and passed to ActivityIntegralBinding in the order of
 * its constructor parameters, which differs from index order. Construction clears the root's tag,
 * sets the binding as the root's tag and requests a rebind; executeBindings only clears the dirty
 * flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IntegralBinding extends ActivityIntegralBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_position, 3);
        sViewsWithIds.put(R.id.iv_type, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.compIntegral, 6);
        sViewsWithIds.put(R.id.ll_list, 7);
        sViewsWithIds.put(R.id.ll_web, 8);
        sViewsWithIds.put(R.id.ll_goods1, 9);
        sViewsWithIds.put(R.id.price1, 10);
        sViewsWithIds.put(R.id.tv_title_1, 11);
        sViewsWithIds.put(R.id.iv_goods_1, 12);
        // The first goods group is a LinearLayout (ll_goods1) while groups 2 and 3 are
        // RelativeLayouts (re_goods2, re_goods3), and the casts below depend on that.
        sViewsWithIds.put(R.id.re_goods2, 13);
        sViewsWithIds.put(R.id.price2, 14);
        sViewsWithIds.put(R.id.tv_title_2, 15);
        sViewsWithIds.put(R.id.iv_goods_2, 16);
        sViewsWithIds.put(R.id.re_goods3, 17);
        sViewsWithIds.put(R.id.price3, 18);
        sViewsWithIds.put(R.id.tv_title_3, 19);
        sViewsWithIds.put(R.id.iv_goods_3, 20);
        sViewsWithIds.put(R.id.tv_more, 21);
    }

    public IntegralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots: index 0 for the root and 1 to 21 for the ids above. Adding a view means using
        // index 22 and raising the count to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private IntegralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not index order. bindings[6]
        // (compIntegral) comes first, then the goods images at 12, 16 and 20, then iv_head at 2,
        // so a change on either side must be matched on the other.
        super(bindingComponent, root, 0, (TextView) bindings[6],
                (RoundedImageView) bindings[12], (RoundedImageView) bindings[16], (RoundedImageView) bindings[20],
                (RoundedImageView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[1],
                (LinearLayout) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[8],
                (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[18],
                (RelativeLayout) bindings[13], (RelativeLayout) bindings[17], (TextView) bindings[21],
                (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
