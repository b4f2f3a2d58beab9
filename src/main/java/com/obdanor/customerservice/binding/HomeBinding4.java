/*
 * Binds a layout of 35 slots with one included layout. mapBindings fills the slots, and the
 * constructor passes 33 of them to FragmentHomeBinding while keeping the RelativeLayout root and
 * the ConstraintLayout in slot 1 itself. Slot 2 holds the binding of the included
 * layout_cl_cooperate layout. That binding is registered as a child, so invalidation, the pending
 * check and rebinding all pass down to it after this binding's own flag is handled. No variables
 * are bound here, so a rebind only clears flags and forwards to the child.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeBinding4 extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // The 35 slots are: 0 for the root, 1 for the ConstraintLayout holding the include, 2 for
        // the included binding, and 3 to 34 for the id-mapped views.
        includes = new ViewDataBinding.IncludedLayouts(
                35);
        // The view in slot 1 contains the include of layout_cl_cooperate, and its binding goes
        // into slot 2. That binding is located through the include, not by id, so it has no entry
        // in viewsWithIds.
        includes.setIncludes(1
                , new String[]{"layout_cl_cooperate"}
                , new int[]{2}
                , new int[]{com.obdanor.customerservice.R.layout.layout_cl_cooperate});
        viewsWithIds = new SparseIntArray();
        // Ids are numbered consecutively from 3 in listing order, so refresh is slot 3 and img_tel
        // is slot 34.
        viewsWithIds.put(com.obdanor.customerservice.R.id.refresh, 3);
        viewsWithIds.put(com.obdanor.customerservice.R.id.scroll, 4);
        viewsWithIds.put(com.obdanor.customerservice.R.id.img_bg_banner, 5);
        viewsWithIds.put(com.obdanor.customerservice.R.id.img_banner, 6);
        viewsWithIds.put(com.obdanor.customerservice.R.id.cl_weather_overview, 7);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_weather_number, 8);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_weather_tip, 9);
        viewsWithIds.put(com.obdanor.customerservice.R.id.img_weather, 10);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_weather_content, 11);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_weather_quality, 12);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_weather_city, 13);
        viewsWithIds.put(com.obdanor.customerservice.R.id.img_arrow_right, 14);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_weather_detail, 15);
        viewsWithIds.put(com.obdanor.customerservice.R.id.rl_weather_detail, 16);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_company, 17);
        viewsWithIds.put(com.obdanor.customerservice.R.id.img_msg, 18);
        viewsWithIds.put(com.obdanor.customerservice.R.id.guide_view, 19);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_msg_count, 20);
        viewsWithIds.put(com.obdanor.customerservice.R.id.img_search, 21);
        viewsWithIds.put(com.obdanor.customerservice.R.id.view_pager_function, 22);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_left_slide, 23);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_right_slide, 24);
        viewsWithIds.put(com.obdanor.customerservice.R.id.indicator, 25);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_news, 26);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_new_more, 27);
        viewsWithIds.put(com.obdanor.customerservice.R.id.cl_news, 28);
        viewsWithIds.put(com.obdanor.customerservice.R.id.item_news_img, 29);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_title, 30);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_time, 31);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_cooperate, 32);
        viewsWithIds.put(com.obdanor.customerservice.R.id.tv_history, 33);
        viewsWithIds.put(com.obdanor.customerservice.R.id.img_tel, 34);
    }

    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final ConstraintLayout homeContractLayout;

    public HomeBinding4(DataBindingComponent bindingComponent,
                        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includes, viewsWithIds));
    }

    private HomeBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field. Slots follow the superclass parameter order, not slot order:
        // slot 28 (cl_news) goes first, slot 2 is cast to RepaymentSummaryBaseBinding, and slot 22
        // (view_pager_function) goes last as the ViewPager2.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.view.View) bindings[19]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[10]
                , (RepaymentSummaryBaseBinding) bindings[2]
                , (me.relex.circleindicator.CircleIndicator3) bindings[25]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (androidx.viewpager2.widget.ViewPager2) bindings[22]
        );
        // Every bit starts set until invalidateAll at the end narrows the flags to 0x2.
        this.dirtyFlags = -1;
        // layoutCooperation is the inherited field holding the included binding. Marking it
        // contained lets it rebind through this binding, and doing so before invalidateAll means
        // the child is attached when that method invalidates it.
        setContainedBinding(this.layoutCooperation);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the parent of the include. It is kept privately, and its tag is cleared in the
        // same way as the root's.
        this.homeContractLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.homeContractLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one local field occupying bit 0x1, a full invalidation uses the next bit, 0x2.
            dirtyFlags = 0x2;
        }
        // The child is invalidated before requestRebind, so the one scheduled pass covers both
        // bindings.
        layoutCooperation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding makes this binding report pending, even when its
        // own flags are zero.
        if (layoutCooperation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's rebind synchronously, after this binding's own flags are
        // cleared.
        executeBindingsOn(layoutCooperation);
    }

}
