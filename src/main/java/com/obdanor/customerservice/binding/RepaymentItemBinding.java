/*
 * Exposes six views of a repayment item row (four TextViews, an ImageView and a LinearLayout) as
 * public final fields. The protected constructor assigns them once from a subclass's mapped slots.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RepaymentItemBinding extends ViewDataBinding {
    public final TextView dueamount;
    public final TextView duedate;
    public final ImageView ivTip;
    public final LinearLayout llBottom;
    public final TextView periods;
    public final TextView repaymentstatus;

    /**
     * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
     * slot to the matching parameter.
     */
    protected RepaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dueamount
            , TextView duedate
            , ImageView ivTip
            , LinearLayout llBottom
            , TextView periods
            , TextView repaymentstatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dueamount = dueamount;
        this.duedate = duedate;
        this.ivTip = ivTip;
        this.llBottom = llBottom;
        this.periods = periods;
        this.repaymentstatus = repaymentstatus;
    }

}
