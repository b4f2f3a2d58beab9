/*
 * Abstract ViewDataBinding that holds seven TextViews as public final fields: city, amount,
 * contact name and phone, company name, remarks and use of funds. A concrete subclass finds the
 * views in the inflated layout and hands them to the constructor. The constructor passes the first
 * three arguments to ViewDataBinding, then stores each view for screen code to fill.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A funding application, read only.
 */
public abstract class AbstractCustomerEditBinding extends ViewDataBinding {

    public final TextView tvCity;
    public final TextView tvAmount;
    public final TextView tvContactName;
    public final TextView tvContactPhone;
    public final TextView tvCompanyName;
    public final TextView tvRemarks;
    public final TextView tvUseOfFunds;

    protected AbstractCustomerEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvCity
            , TextView tvAmount
            , TextView tvContactName
            , TextView tvContactPhone
            , TextView tvCompanyName
            , TextView tvRemarks
            , TextView tvUseOfFunds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCity = tvCity;
        this.tvAmount = tvAmount;
        this.tvContactName = tvContactName;
        this.tvContactPhone = tvContactPhone;
        this.tvCompanyName = tvCompanyName;
        this.tvRemarks = tvRemarks;
        this.tvUseOfFunds = tvUseOfFunds;
    }
}
