/*
 * Abstract binding exposing one TextView, label. The constructor forwards the first three
 * arguments to ViewDataBinding, then stores the label the subclass passes in.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {
    public final TextView label;

    protected SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
