/*
 * Declares the fourteen views and two nested bindings of the home banner layout as public final
 * fields. The protected constructor assigns them, and a subclass fills it from its mapped view
 * slots. layoutNewsType and layoutPersonPone are bindings of included layouts rather than views,
 * so callers reach the views inside those layouts through them.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBannerBindingBase extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardview;
    public final com.youth.banner.Banner homeBanner;
    public final com.youth.banner.indicator.RectangleIndicator homeIndicator;
    /**
     * Binding of the included news-type layout; HomeBannerBinding fills it from slot 4.
     */
    public final com.obdanor.customerservice.binding.TypeMoreBaseBinding layoutNewsType;
    /**
     * Binding of the included layout_person_pone layout; HomeBannerBinding fills it from slot 3.
     */
    public final com.obdanor.customerservice.binding.PersonCardBaseBinding layoutPersonPone;
    public final com.makeramen.roundedimageview.RoundedImageView mItemNewsImg;
    public final android.widget.LinearLayout llHomeNes;
    public final androidx.core.widget.NestedScrollView mNestedScrollView;
    public final android.widget.RelativeLayout reBanner;
    public final android.widget.RelativeLayout reState1;
    /**
     * In HomeBannerBinding this comes from slot 0, the layout root.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    public final androidx.recyclerview.widget.RecyclerView rvHomeProduct;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTips;
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding. Each view argument is stored
     * exactly as passed, with no null checks.
     */
    protected HomeBannerBindingBase(Object _bindingComponent, View _root,
                                    int _localFieldCount
            , androidx.cardview.widget.CardView cardview
            , com.youth.banner.Banner homeBanner
            , com.youth.banner.indicator.RectangleIndicator homeIndicator
            , com.obdanor.customerservice.binding.TypeMoreBaseBinding layoutNewsType
            , com.obdanor.customerservice.binding.PersonCardBaseBinding layoutPersonPone
            , com.makeramen.roundedimageview.RoundedImageView mItemNewsImg
            , android.widget.LinearLayout llHomeNes
            , androidx.core.widget.NestedScrollView mNestedScrollView
            , android.widget.RelativeLayout reBanner
            , android.widget.RelativeLayout reState1
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
            , androidx.recyclerview.widget.RecyclerView rvHomeProduct
            , android.widget.TextView tvPhone
            , android.widget.TextView tvTime
            , android.widget.TextView tvTips
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.homeBanner = homeBanner;
        this.homeIndicator = homeIndicator;
        this.layoutNewsType = layoutNewsType;
        this.layoutPersonPone = layoutPersonPone;
        this.mItemNewsImg = mItemNewsImg;
        this.llHomeNes = llHomeNes;
        this.mNestedScrollView = mNestedScrollView;
        this.reBanner = reBanner;
        this.reState1 = reState1;
        this.refresh = refresh;
        this.rvHomeProduct = rvHomeProduct;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

}
