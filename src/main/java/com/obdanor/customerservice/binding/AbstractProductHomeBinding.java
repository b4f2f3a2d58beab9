/*
 * Abstract ViewDataBinding holding the twenty-two views of the credit home screen as public final
 * fields. These are a SmartRefreshLayout, a RecyclerView, the amount board with its ProgressBar,
 * two ConstraintLayout Groups, and toolbar and action controls. A subclass finds the views and
 * passes them to the constructor in declared order. The constructor forwards the first three
 * arguments to ViewDataBinding and stores the rest.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The available credit: amounts, use, and the approved credits.
 */
public abstract class AbstractProductHomeBinding extends ViewDataBinding {

    public final Button btnApply;
    public final Button btnUse;
    public final ConstraintLayout layoutBoard;
    public final ConstraintLayout layoutSituation;
    public final ConstraintLayout layoutToolbar;
    /**
     * Both of these are ConstraintLayout Groups. Setting visibility on a Group applies it to every
     * view the Group references, so one call shows or hides a whole block.
     */
    public final Group layoutCreditDetail;
    public final Group layoutRemainedText;
    public final ImageView btnBack;
    public final ImageView imgRemind;
    public final ProgressBar progressUsed;
    public final RecyclerView rvCreditDetail;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvApprovedAmt;
    public final TextView tvRemainedAmt;
    public final TextView tvApprovalAmountTitle;
    public final TextView tvAvailableAmountTitle;
    public final TextView tvRemainedText;
    public final TextView tvMore;
    public final TextView tvRecord;
    /**
     * btnCall is declared as a TextView, unlike btnApply and btnUse, so only TextView methods are
     * available on it.
     */
    public final TextView btnCall;
    public final TextView tvUsedAmt;
    /**
     * A plain View with no widget type, so only base View calls work on it.
     */
    public final View view;

    /**
     * There are twenty-two positional parameters, nine of them TextViews. Their order must match
     * the field assignments below, because a swap between same-typed views compiles and silently
     * misassigns them.
     */
    protected AbstractProductHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnApply
            , Button btnUse
            , ConstraintLayout layoutBoard
            , ConstraintLayout layoutSituation
            , ConstraintLayout layoutToolbar
            , Group layoutCreditDetail
            , Group layoutRemainedText
            , ImageView btnBack
            , ImageView imgRemind
            , ProgressBar progressUsed
            , RecyclerView rvCreditDetail
            , SmartRefreshLayout refreshLayout
            , TextView tvApprovedAmt
            , TextView tvRemainedAmt
            , TextView tvApprovalAmountTitle
            , TextView tvAvailableAmountTitle
            , TextView tvRemainedText
            , TextView tvMore
            , TextView tvRecord
            , TextView btnCall
            , TextView tvUsedAmt
            , View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnUse = btnUse;
        this.layoutBoard = layoutBoard;
        this.layoutSituation = layoutSituation;
        this.layoutToolbar = layoutToolbar;
        this.layoutCreditDetail = layoutCreditDetail;
        this.layoutRemainedText = layoutRemainedText;
        this.btnBack = btnBack;
        this.imgRemind = imgRemind;
        this.progressUsed = progressUsed;
        this.rvCreditDetail = rvCreditDetail;
        this.refreshLayout = refreshLayout;
        this.tvApprovedAmt = tvApprovedAmt;
        this.tvRemainedAmt = tvRemainedAmt;
        this.tvApprovalAmountTitle = tvApprovalAmountTitle;
        this.tvAvailableAmountTitle = tvAvailableAmountTitle;
        this.tvRemainedText = tvRemainedText;
        this.tvMore = tvMore;
        this.tvRecord = tvRecord;
        this.btnCall = btnCall;
        this.tvUsedAmt = tvUsedAmt;
        this.view = view;
    }
}
