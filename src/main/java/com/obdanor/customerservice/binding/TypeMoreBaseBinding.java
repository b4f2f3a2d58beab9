/*
 * Holds two TextViews, "more" then "type" in constructor order. Each is assigned once after the
 * ViewDataBinding base constructor runs with the component, the root and the local field count.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TypeMoreBaseBinding extends ViewDataBinding {

    // views
    public final TextView more;
    public final TextView type;

    protected TypeMoreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView more
        , TextView type
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.more = more;
        this.type = type;
    }

}
