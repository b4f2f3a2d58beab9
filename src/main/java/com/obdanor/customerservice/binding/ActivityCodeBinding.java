/*
 * Base type that exposes the SMS code screen's back area, phone label, PhoneCode entry and resend
 * link as public fields. Callers can use them without knowing the concrete binding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.widget.PhoneCode;

/**
 * The SMS code entry: the phone number, the code boxes and the resend link.
 */
public abstract class ActivityCodeBinding extends ViewDataBinding {

    public final LinearLayout llBack;
    public final TextView tvPhone;
    public final PhoneCode phoneCode;
    public final TextView tvResend;

    /**
     * A subclass passes in the views, already cast; the local field count goes straight to
     * ViewDataBinding.
     */
    protected ActivityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llBack
            , TextView tvPhone
            , PhoneCode phoneCode
            , TextView tvResend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.tvPhone = tvPhone;
        this.phoneCode = phoneCode;
        this.tvResend = tvResend;
    }
}
