/*
 * Holds the views of a checking-account layout for the Android data binding library: two labels
 * for the account, a warning label, a top container and the binding of an included pay-type
 * layout. The subclass looks up the views and passes them to the protected constructor, which
 * stores each in a final field.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCheckingAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkingAccountNum;
    @NonNull
    public final TextView checkingAccountOpenBank;
    @NonNull
    public final ContractInfoBaseBinding payTypeLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final TextView warningText;
    /**
     * Arguments follow the field order, not the order the views appear in the layout, so a
     * subclass must pass each one in its own position.
     */
    protected AbstractCheckingAccountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView checkingAccountNum, TextView checkingAccountOpenBank,
        ContractInfoBaseBinding payTypeLayout, LinearLayout topLayout, TextView warningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkingAccountNum = checkingAccountNum;
        this.checkingAccountOpenBank = checkingAccountOpenBank;
        this.payTypeLayout = payTypeLayout;
        this.topLayout = topLayout;
        this.warningText = warningText;
    }

}
