/*
 * Keeps the four text views of the payment reminder as public final fields, stored in constructor
 * order after ViewDataBinding is set up. A subclass must pass them in the order contract number,
 * days, unpaid amount, content, since all four are TextViews.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The payment reminder: contract number, days, unpaid amount and text.
 */
public abstract class BeforePayBinding extends ViewDataBinding {

    public final TextView tvContractNo;
    public final TextView tvDays;
    public final TextView tvUnAmt;
    public final TextView tvContent;

    protected BeforePayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvContractNo
            , TextView tvDays
            , TextView tvUnAmt
            , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContractNo = tvContractNo;
        this.tvDays = tvDays;
        this.tvUnAmt = tvUnAmt;
        this.tvContent = tvContent;
    }
}
