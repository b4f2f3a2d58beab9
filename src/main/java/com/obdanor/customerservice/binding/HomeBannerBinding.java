/*
 * Binds a layout of 18 slots that contains two included layouts. mapBindings collects the views
 * and the nested bindings; the constructor passes 16 of them to HomeBannerBindingBase and
 * registers both nested bindings as children. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flag first and then forward to layoutPersonPone
 * and layoutNewsType. As a result, the children are marked dirty, checked and rebound together
 * with the parent.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeBannerBinding extends HomeBannerBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized for 18 slots, the same count passed to mapBindings. Slot 0 is the root.
        includes = new ViewDataBinding.IncludedLayouts(
                18);
        // The view in slot 1 (later llPhoneHomeLayout) includes layout_person_pone, whose binding
        // is stored in slot 3. Likewise, slot 2 includes layout_news_type, whose binding goes into
        // slot 4.
        includes.setIncludes(1
                , new String[]{"layout_person_pone"}
                , new int[]{3}
                , new int[]{com.obdanor.customerservice.R.layout.layout_person_pone});
        includes.setIncludes(2
                , new String[]{"layout_news_type"}
                , new int[]{4}
                , new int[]{com.obdanor.customerservice.R.layout.layout_news_type});
        viewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are left to the includes, so the id-mapped views start at slot 5.
        viewsWithIds.put(com.obdanor.customerservice.R.id.re_state1, 6);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_tips, 7);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_phone, 8);
        viewsWithIds.put(com.obdanor.customerservice.R.id.re_banner, 9);
        viewsWithIds.put(com.obdanor.customerservice.R.id.cardview, 10);
        viewsWithIds.put(com.obdanor.customerservice.R.id.home_banner, 11);
        viewsWithIds.put(com.obdanor.customerservice.R.id.home_indicator, 12);
        viewsWithIds.put(com.obdanor.customerservice.R.id.rv_home_product, 13);
        // mNestedScrollView takes slot 5 even though it is listed after slot 13; the constructor
        // reads bindings[5] for it.
        viewsWithIds.put(com.obdanor.customerservice.R.id.mNestedScrollView, 5);
        viewsWithIds.put(com.obdanor.customerservice.R.id.ll_home_nes, 14);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_title, 15);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_time, 16);
        viewsWithIds.put(com.obdanor.customerservice.R.id.item_news_img, 17);
    }

    private long dirtyFlags;
    private final LinearLayout llPhoneHomeLayout;
    private final LinearLayout llTypeHomeLayout;

    public HomeBannerBinding(DataBindingComponent bindingComponent,
                             View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes two local fields. Slots follow the base constructor's parameter order, not slot
        // order: for example slot 11 is cast to the Banner, slot 3 to PersonCardBaseBinding and
        // slot 0 to the SmartRefreshLayout.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[10]
                , (com.youth.banner.Banner) bindings[11]
                , (com.youth.banner.indicator.RectangleIndicator) bindings[12]
                , (com.obdanor.customerservice.binding.TypeMoreBaseBinding) bindings[4]
                , (com.obdanor.customerservice.binding.PersonCardBaseBinding) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
        );
        this.dirtyFlags = -1;
        // Registers both nested bindings as contained in this one, so they rebind through it. This
        // is done before invalidateAll, so they are already attached when it marks them dirty.
        setContainedBinding(this.layoutNewsType);
        setContainedBinding(this.layoutPersonPone);
        // Slots 1 and 2 are the parents of the two includes. They are kept privately rather than
        // exposed through the base class.
        this.llPhoneHomeLayout = (android.widget.LinearLayout) bindings[1];
        this.llPhoneHomeLayout.setTag(null);
        this.llTypeHomeLayout = (android.widget.LinearLayout) bindings[2];
        this.llTypeHomeLayout.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor declares two local fields, so the full-invalidation bit here is 0x4
            // rather than the 0x1 used by bindings with none.
            dirtyFlags = 0x4;
        }
        // Both children are marked dirty before the single requestRebind, so one scheduled pass
        // covers all three bindings.
        layoutPersonPone.invalidateAll();
        layoutNewsType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending for the whole binding, even when
        // this binding's own flags are clear.
        if (layoutPersonPone.hasPendingBindings()) {
            return true;
        }
        if (layoutNewsType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared before the children run. Each child is then rebound synchronously,
        // layoutPersonPone first.
        executeBindingsOn(layoutPersonPone);
        executeBindingsOn(layoutNewsType);
    }

}
