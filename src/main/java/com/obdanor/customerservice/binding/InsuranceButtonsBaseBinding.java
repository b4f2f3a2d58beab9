/*
 * Abstract holder for two Buttons, three TextViews and a LinearLayout of one layout. A subclass
 * fills these public final fields through the constructor, so callers use the views without
 * lookups.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InsuranceButtonsBaseBinding extends ViewDataBinding {
    public final Button electronPolicyButton;
    public final Button policyInvoiceButton;
    public final TextView insuranceName;
    public final TextView insuranceNo;
    public final TextView insuranceStartTime;
    public final LinearLayout moreLayout;

    /**
     * Both Button parameters come first and share a type, as do the three TextViews. The subclass
     * must keep this exact order or buttons and labels are swapped silently.
     */
    protected InsuranceButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button electronPolicyButton
        , Button policyInvoiceButton
        , TextView insuranceName
        , TextView insuranceNo
        , TextView insuranceStartTime
        , LinearLayout moreLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.electronPolicyButton = electronPolicyButton;
        this.policyInvoiceButton = policyInvoiceButton;
        this.insuranceName = insuranceName;
        this.insuranceNo = insuranceNo;
        this.insuranceStartTime = insuranceStartTime;
        this.moreLayout = moreLayout;
    }
}
