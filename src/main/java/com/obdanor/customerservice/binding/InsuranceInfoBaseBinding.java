/*
 * Holds the six text views of one claim row. A subclass supplies them through the protected
 * constructor, and each is kept in a final public field.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A claim row.
 */
public abstract class InsuranceInfoBaseBinding extends ViewDataBinding {

    public final TextView contractno;
    public final TextView insurancedate;
    public final TextView insuranceno;
    public final TextView tvApplication;
    public final TextView tvMore;
    public final TextView tvType;

    /**
     * All six parameters are TextViews, so the compiler cannot catch a swapped argument. The order
     * must match the field order the subclass uses.
     */
    protected InsuranceInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView contractno
            , TextView insurancedate
            , TextView insuranceno
            , TextView tvApplication
            , TextView tvMore
            , TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contractno = contractno;
        this.insurancedate = insurancedate;
        this.insuranceno = insuranceno;
        this.tvApplication = tvApplication;
        this.tvMore = tvMore;
        this.tvType = tvType;
    }
}
