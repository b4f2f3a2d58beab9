/*
 * Holds typed references to the views of the business home page. A subclass supplies every view
 * through the protected constructor, which assigns each one to a final public field. The class
 * itself binds nothing, so adapters, banner data, click listeners and refresh handlers are all set
 * by code that uses these fields.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * The business home page: company switch, functions, this month's bill, banner and contract amounts.
 */
public abstract class HomeBinding3 extends ViewDataBinding {

    /**
     * Banner and RectangleIndicator both come from the com.youth.banner library, as opposed to the
     * ViewPager2-based indicator used on the other home binding.
     */
    public final Banner banner;
    public final CardView cardview;
    /**
     * contracttotalamount, returnedamount and unpaidamount are plain TextViews. Whatever is shown
     * there is set as text, so any number formatting has to happen before it is set.
     */
    public final TextView contracttotalamount;
    public final View guideView;
    public final ImageView imgArrowDown;
    public final ImageView imgSearch;
    public final RectangleIndicator indicator;
    public final ImageView ivEye;
    public final ImageView ivMsg;
    public final ImageView ivOverdue;
    /**
     * llChangeUserType is a RelativeLayout and llFuwu a LinearLayout, so the ll prefix does not
     * indicate the type.
     */
    public final RelativeLayout llChangeUserType;
    public final LinearLayout llFuwu;
    public final ProgressBar progress;
    /**
     * The pull-to-refresh container from the SmartRefreshLayout library.
     */
    public final SmartRefreshLayout refresh;
    public final TextView returnedamount;
    /**
     * This binding sets neither an adapter nor a layout manager on this RecyclerView. Both must be
     * set by the code that uses it before any items appear.
     */
    public final RecyclerView rvFunction;
    public final TextView tvBillTitle;
    public final TextView tvBottomTip;
    public final TextView tvHistory;
    public final TextView tvModifydate;
    public final TextView tvMonthMoney;
    public final TextView tvMore;
    public final TextView tvMsgCount;
    public final TextView tvPendingdesc;
    public final TextView tvQy;
    public final TextView tvType;
    public final TextView unpaidamount;

    /**
     * Each argument is stored in the field of the same name, in declaration order, without a null
     * check. Most neighbouring parameters are TextViews, so a swapped argument compiles but binds
     * the wrong view.
     */
    protected HomeBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
            , CardView cardview
            , TextView contracttotalamount
            , View guideView
            , ImageView imgArrowDown
            , ImageView imgSearch
            , RectangleIndicator indicator
            , ImageView ivEye
            , ImageView ivMsg
            , ImageView ivOverdue
            , RelativeLayout llChangeUserType
            , LinearLayout llFuwu
            , ProgressBar progress
            , SmartRefreshLayout refresh
            , TextView returnedamount
            , RecyclerView rvFunction
            , TextView tvBillTitle
            , TextView tvBottomTip
            , TextView tvHistory
            , TextView tvModifydate
            , TextView tvMonthMoney
            , TextView tvMore
            , TextView tvMsgCount
            , TextView tvPendingdesc
            , TextView tvQy
            , TextView tvType
            , TextView unpaidamount) {
        // _localFieldCount sizes the base class's table of observed fields, and Java requires this
        // call before any assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardview = cardview;
        this.contracttotalamount = contracttotalamount;
        this.guideView = guideView;
        this.imgArrowDown = imgArrowDown;
        this.imgSearch = imgSearch;
        this.indicator = indicator;
        this.ivEye = ivEye;
        this.ivMsg = ivMsg;
        this.ivOverdue = ivOverdue;
        this.llChangeUserType = llChangeUserType;
        this.llFuwu = llFuwu;
        this.progress = progress;
        this.refresh = refresh;
        this.returnedamount = returnedamount;
        this.rvFunction = rvFunction;
        this.tvBillTitle = tvBillTitle;
        this.tvBottomTip = tvBottomTip;
        this.tvHistory = tvHistory;
        this.tvModifydate = tvModifydate;
        this.tvMonthMoney = tvMonthMoney;
        this.tvMore = tvMore;
        this.tvMsgCount = tvMsgCount;
        this.tvPendingdesc = tvPendingdesc;
        this.tvQy = tvQy;
        this.tvType = tvType;
        this.unpaidamount = unpaidamount;
    }
}
