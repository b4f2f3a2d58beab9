/*
 * Binds an order form layout with a LinearLayout root and 20 ids at indices 1 through 20: three
 * EditTexts, an ImageView, a CheckBox, two LinearLayouts and a set of TextViews. These are cast
 * and handed to IntegralOrderListBinding in its parameter order. Afterwards the root's tag is
 * cleared, the binding is set as the root's tag and a rebind is requested; executeBindings only
 * resets the dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class OrderFormBinding extends IntegralOrderListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final LinearLayout rootLayout;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1, and becomes 0 after
     * executeBindings, which is what hasPendingBindings reports.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.ed_person, 2);
        sViewsWithIds.put(R.id.ed_phone, 3);
        sViewsWithIds.put(R.id.tv_city, 4);
        sViewsWithIds.put(R.id.city_detail, 5);
        sViewsWithIds.put(R.id.iv_img, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.jian, 9);
        sViewsWithIds.put(R.id.num, 10);
        sViewsWithIds.put(R.id.jia, 11);
        sViewsWithIds.put(R.id.spnum, 12);
        sViewsWithIds.put(R.id.price2, 13);
        sViewsWithIds.put(R.id.tv_check, 14);
        sViewsWithIds.put(R.id.tv_xieyi, 15);
        sViewsWithIds.put(R.id.tv_check_text, 16);
        sViewsWithIds.put(R.id.tip, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.price3, 19);
        sViewsWithIds.put(R.id.tv_next, 20);
    }

    public OrderFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots with the root at index 0; the count is the highest id index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private OrderFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the super constructor, not the indices. The three EditTexts are 5, 2
        // and 3 (city_detail, ed_person, ed_phone), followed by iv_img at 6, jia at 11 and jian at
        // 9. The CheckBox is tv_check at 14.
        super(bindingComponent, root, 0
                , (EditText) bindings[5], (EditText) bindings[2], (EditText) bindings[3]
                , (ImageView) bindings[6], (TextView) bindings[11], (TextView) bindings[9]
                , (LinearLayout) bindings[1], (LinearLayout) bindings[18]
                , (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[8]
                , (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[12]
                , (TextView) bindings[17]
                , (CheckBox) bindings[14], (TextView) bindings[16], (TextView) bindings[4]
                , (TextView) bindings[20], (TextView) bindings[15]);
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
