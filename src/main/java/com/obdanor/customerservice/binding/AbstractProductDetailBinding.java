/*
 * Abstract ViewDataBinding exposing the credit detail views as public final fields: two Buttons, a
 * usage ProgressBar, seven TextViews for amounts, number and dates, and two divider Views. The
 * constructor passes the binding component, root and local field count up to ViewDataBinding, then
 * stores each view a subclass hands in.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * An approved credit: amounts, use, number and dates.
 */
public abstract class AbstractProductDetailBinding extends ViewDataBinding {

    public final Button btnApply;
    public final Button btnUse;
    /**
     * The bar's fill follows the max and progress that screen code sets; progress 30 with max 100
     * draws it 30 percent full.
     */
    public final ProgressBar progressUsed;
    public final TextView tvApprovedAmt;
    public final TextView tvRemainedAmt;
    public final TextView tvMaturityDate;
    public final TextView tvApprovedNo;
    public final TextView tvApprovedDate;
    public final TextView tvRemainedText;
    public final TextView tvUsedAmt;
    public final View viewLine1;
    public final View viewLine2;

    /**
     * Seven parameters are TextViews passed by position, so a subclass that swaps two still
     * compiles but fills the wrong field.
     */
    protected AbstractProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnApply
            , Button btnUse
            , ProgressBar progressUsed
            , TextView tvApprovedAmt
            , TextView tvRemainedAmt
            , TextView tvMaturityDate
            , TextView tvApprovedNo
            , TextView tvApprovedDate
            , TextView tvRemainedText
            , TextView tvUsedAmt
            , View viewLine1
            , View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnUse = btnUse;
        this.progressUsed = progressUsed;
        this.tvApprovedAmt = tvApprovedAmt;
        this.tvRemainedAmt = tvRemainedAmt;
        this.tvMaturityDate = tvMaturityDate;
        this.tvApprovedNo = tvApprovedNo;
        this.tvApprovedDate = tvApprovedDate;
        this.tvRemainedText = tvRemainedText;
        this.tvUsedAmt = tvUsedAmt;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }
}
