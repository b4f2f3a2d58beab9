/*
 * Binds a layout of 19 slots with no includes and no variables. mapBindings places the root in
 * slot 0 and eighteen id-mapped views in slots 1 to 18, and the constructor passes all nineteen to
 * FragmentMineIndexBinding in that class's parameter order. A single dirty bit set by
 * invalidateAll marks a pending rebind, and executeBindings only clears it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MineHeaderBinding extends FragmentMineIndexBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Slots follow listing order from 1 to 18. For example, iv_head is slot 1 and is passed
        // second as a RoundedImageView, while home_banner is slot 12 and is passed first.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.obdanor.customerservice.R.id.iv_head, 1);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_position, 2);
        viewsWithIds.put(com.obdanor.customerservice.R.id.iv_type, 3);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_type, 4);
        viewsWithIds.put(com.obdanor.customerservice.R.id.ll_integral, 5);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_integral, 6);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_more, 7);
        viewsWithIds.put(com.obdanor.customerservice.R.id.ll_comp, 8);
        viewsWithIds.put(com.obdanor.customerservice.R.id.iv_product_img, 9);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_co_name, 10);
        viewsWithIds.put(com.obdanor.customerservice.R.id.re_banner, 11);
        viewsWithIds.put(com.obdanor.customerservice.R.id.home_banner, 12);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_banner_title, 13);
        viewsWithIds.put(com.obdanor.customerservice.R.id.ll_mine_1, 14);
        viewsWithIds.put(com.obdanor.customerservice.R.id.ll_mine_2, 15);
        viewsWithIds.put(com.obdanor.customerservice.R.id.ll_mine_3, 16);
        viewsWithIds.put(com.obdanor.customerservice.R.id.ll_mine_4, 17);
        viewsWithIds.put(com.obdanor.customerservice.R.id.ll_mine_5, 18);
    }

    private long dirtyFlags;

    public MineHeaderBinding(DataBindingComponent bindingComponent,
                             View root) {
        // Nineteen slots: the root plus the eighteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private MineHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to SmartRefreshLayout, so construction throws
        // ClassCastException if the layout's root is any other type.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.dirtyFlags = -1;
        // rootLayout is not declared in this class, so it is inherited. Its tag is cleared before
        // setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local fields are declared, so the full-invalidation bit is 0x1.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the binding's own flag is checked, because there are no included layouts to
        // consult.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire rebind, since no bound expressions exist to evaluate.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
