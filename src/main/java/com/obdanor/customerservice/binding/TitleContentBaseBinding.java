/*
 * Holds the two TextViews of a title-and-content row, content first and title second in the
 * constructor. Each is assigned once after the ViewDataBinding base is set up.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBaseBinding extends ViewDataBinding {

    // views
    public final TextView content;
    public final TextView title;

    protected TitleContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.title = title;
    }

}
