/*
 * Holds final references to five TextViews of a contract summary: amount, number, repaid amount, a
 * "more" label and due date. The subclass constructor assigns each once, in parameter order, after
 * the ViewDataBinding base is set up with the component, the root and the local field count.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContractInfoBaseBinding extends ViewDataBinding {

    // views
    public final TextView contractAmount;
    public final TextView contractNo;
    public final TextView repaidAmount;
    public final TextView more;
    public final TextView dueDate;

    protected ContractInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contractAmount
        , TextView contractNo
        , TextView repaidAmount
        , TextView more
        , TextView dueDate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contractAmount = contractAmount;
        this.contractNo = contractNo;
        this.repaidAmount = repaidAmount;
        this.more = more;
        this.dueDate = dueDate;
    }

}
