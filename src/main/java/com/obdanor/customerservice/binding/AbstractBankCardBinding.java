/*
 * Holds the views of a bank-card layout for the Android data binding library: labels for the card
 * and account details, a warning label, a top container and the binding of an included pay-type
 * layout. A subclass locates the views in the inflated tree and passes them to the protected
 * constructor, which stores each in a final field once.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractBankCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView bankNumber;
    @NonNull
    public final TextView bankName;
    @NonNull
    public final ContractInfoBaseBinding payTypeLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final TextView openBankName;
    @NonNull
    public final TextView paymentAccount;
    @NonNull
    public final TextView paymentAccountName;
    @NonNull
    public final TextView warningText;
    /**
     * Hands the binding component, root view and local field count to ViewDataBinding, then stores
     * the views in parameter order; a subclass must cast each argument to match its parameter, or
     * the call fails.
     */
    protected AbstractBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bankNumber, TextView bankName, ContractInfoBaseBinding payTypeLayout,
        LinearLayout topLayout, TextView openBankName, TextView paymentAccount,
        TextView paymentAccountName, TextView warningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankNumber = bankNumber;
        this.bankName = bankName;
        this.payTypeLayout = payTypeLayout;
        this.topLayout = topLayout;
        this.openBankName = openBankName;
        this.paymentAccount = paymentAccount;
        this.paymentAccountName = paymentAccountName;
        this.warningText = warningText;
    }

}
