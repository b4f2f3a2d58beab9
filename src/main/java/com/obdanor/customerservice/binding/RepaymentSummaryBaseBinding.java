/*
 * Holds the views of an amount summary: a ProgressBar, five TextViews and two divider Views. The
 * constructor stores them and sets no values, so texts and progress stay as the layout defines
 * them until the holder sets them.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The cooperation amounts: contract total, unpaid and returned, with the returned share.
 */
public abstract class RepaymentSummaryBaseBinding extends ViewDataBinding {

    /**
     * ProgressBar takes an int, so a share must be scaled to its max, e.g. 30 returned of 120 with
     * max 100 gives 25.
     */
    public final ProgressBar progressReturned;
    public final TextView tvContractTotal;
    public final TextView tvAllTitle;
    public final TextView tvReturned;
    public final TextView tvRepaid;
    public final TextView tvUnpaid;
    public final View viewLine1;
    public final View viewLine2;

    protected RepaymentSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressReturned
            , TextView tvContractTotal
            , TextView tvAllTitle
            , TextView tvReturned
            , TextView tvRepaid
            , TextView tvUnpaid
            , View viewLine1
            , View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressReturned = progressReturned;
        this.tvContractTotal = tvContractTotal;
        this.tvAllTitle = tvAllTitle;
        this.tvReturned = tvReturned;
        this.tvRepaid = tvRepaid;
        this.tvUnpaid = tvUnpaid;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }
}
