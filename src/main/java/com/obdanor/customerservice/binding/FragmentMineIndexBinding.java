/*
 * Holds typed references to the views of the mine page. It is an abstract holder: a subclass hands
 * every view to the protected constructor, which stores each one in a final public field. No
 * binding logic lives here, so behaviour such as refresh or click handling is attached by the code
 * that receives the binding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The mine page: the member card, points, company, banner and the five entries.
 */
public abstract class FragmentMineIndexBinding extends ViewDataBinding {

    public final RoundedImageView homeBanner;
    public final RoundedImageView ivHead;
    public final ImageView ivProductImg;
    public final ImageView ivType;
    public final LinearLayout llComp;
    public final LinearLayout llIntegral;
    /**
     * llMine1 to llMine5 are five LinearLayouts whose types say nothing to tell them apart. Which
     * entry each one is depends only on the layout IDs the subclass maps to them.
     */
    public final LinearLayout llMine1;
    public final LinearLayout llMine2;
    public final LinearLayout llMine3;
    public final LinearLayout llMine4;
    public final LinearLayout llMine5;
    public final RelativeLayout reBanner;
    /**
     * The pull-to-refresh container is the field named rootLayout. It is typed as
     * SmartRefreshLayout, so refresh callbacks go through that library's API.
     */
    public final SmartRefreshLayout rootLayout;
    public final TextView tvBannerTitle;
    public final TextView tvCoName;
    public final TextView tvIntegral;
    public final TextView tvMore;
    public final TextView tvPosition;
    public final TextView tvType;

    /**
     * Each argument is stored in the field of the same name with no check. The parameter order
     * must match what the subclass passes, since many neighbouring parameters share a type.
     */
    protected FragmentMineIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView homeBanner
            , RoundedImageView ivHead
            , ImageView ivProductImg
            , ImageView ivType
            , LinearLayout llComp
            , LinearLayout llIntegral
            , LinearLayout llMine1
            , LinearLayout llMine2
            , LinearLayout llMine3
            , LinearLayout llMine4
            , LinearLayout llMine5
            , RelativeLayout reBanner
            , SmartRefreshLayout rootLayout
            , TextView tvBannerTitle
            , TextView tvCoName
            , TextView tvIntegral
            , TextView tvMore
            , TextView tvPosition
            , TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBanner = homeBanner;
        this.ivHead = ivHead;
        this.ivProductImg = ivProductImg;
        this.ivType = ivType;
        this.llComp = llComp;
        this.llIntegral = llIntegral;
        this.llMine1 = llMine1;
        this.llMine2 = llMine2;
        this.llMine3 = llMine3;
        this.llMine4 = llMine4;
        this.llMine5 = llMine5;
        this.reBanner = reBanner;
        this.rootLayout = rootLayout;
        this.tvBannerTitle = tvBannerTitle;
        this.tvCoName = tvCoName;
        this.tvIntegral = tvIntegral;
        this.tvMore = tvMore;
        this.tvPosition = tvPosition;
        this.tvType = tvType;
    }
}
