/*
 * Base type for the points page that holds 21 views as public final fields: the points total, the
 * member card's images and labels, the three gift previews with their names and prices, and the
 * back, list, web and more controls. A subclass finds the views and passes them all in one
 * constructor call, and ViewDataBinding receives only the component, the root and the local field
 * count. No field changes after construction.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The points home page: the member card and three gifts.
 */
public abstract class ActivityIntegralBinding extends ViewDataBinding {

    public final TextView tvIntegral;
    /**
     * The three gift slots use different container types: the first is a LinearLayout (llGoods1),
     * while the second and third are RelativeLayouts (reGoods2, reGoods3). Code that handles all
     * three together must go through a common supertype such as View.
     */
    public final RoundedImageView ivFirstPreview;
    public final RoundedImageView ivSecondPreview;
    public final RoundedImageView ivThirdPreview;
    public final RoundedImageView ivHead;
    public final ImageView ivType;
    public final LinearLayout llBack;
    public final LinearLayout llGoods1;
    public final LinearLayout llList;
    public final LinearLayout llWeb;
    public final TextView tvFirstPrice;
    public final TextView tvSecondPrice;
    public final TextView tvThirdPrice;
    public final RelativeLayout reGoods2;
    public final RelativeLayout reGoods3;
    public final TextView tvMore;
    public final TextView tvPhone;
    public final TextView tvFirstName;
    public final TextView tvSecondName;
    public final TextView tvThirdName;
    public final TextView tvIdentity;

    /**
     * The parameters follow the same order as the fields: 21 views after the three ViewDataBinding
     * arguments. A subclass can swap two neighbours of the same type and still compile, as in the
     * TextView run from tvFirstPrice to tvThirdPrice or the three name labels, so the order has to
     * be checked by hand.
     */
    protected ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvIntegral
            , RoundedImageView ivFirstPreview
            , RoundedImageView ivSecondPreview
            , RoundedImageView ivThirdPreview
            , RoundedImageView ivHead
            , ImageView ivType
            , LinearLayout llBack
            , LinearLayout llGoods1
            , LinearLayout llList
            , LinearLayout llWeb
            , TextView tvFirstPrice
            , TextView tvSecondPrice
            , TextView tvThirdPrice
            , RelativeLayout reGoods2
            , RelativeLayout reGoods3
            , TextView tvMore
            , TextView tvPhone
            , TextView tvFirstName
            , TextView tvSecondName
            , TextView tvThirdName
            , TextView tvIdentity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIntegral = tvIntegral;
        this.ivFirstPreview = ivFirstPreview;
        this.ivSecondPreview = ivSecondPreview;
        this.ivThirdPreview = ivThirdPreview;
        this.ivHead = ivHead;
        this.ivType = ivType;
        this.llBack = llBack;
        this.llGoods1 = llGoods1;
        this.llList = llList;
        this.llWeb = llWeb;
        this.tvFirstPrice = tvFirstPrice;
        this.tvSecondPrice = tvSecondPrice;
        this.tvThirdPrice = tvThirdPrice;
        this.reGoods2 = reGoods2;
        this.reGoods3 = reGoods3;
        this.tvMore = tvMore;
        this.tvPhone = tvPhone;
        this.tvFirstName = tvFirstName;
        this.tvSecondName = tvSecondName;
        this.tvThirdName = tvThirdName;
        this.tvIdentity = tvIdentity;
    }
}
