/*
 * Exposes one content TextView as a public final field, set once in the constructor after
 * ViewDataBinding receives the binding component, root and local field count.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentTextBaseBinding extends ViewDataBinding {

    public final TextView tvContent;

    protected ContentTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }
}
