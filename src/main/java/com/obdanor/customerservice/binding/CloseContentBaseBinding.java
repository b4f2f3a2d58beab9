/*
 * Holds a close icon and a content text view of a layout as public final fields, stored after the
 * binding component, root and local field count are handed to ViewDataBinding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CloseContentBaseBinding extends ViewDataBinding {

    public final ImageView imgClose;
    public final TextView tvContent;

    protected CloseContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgClose
        , TextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.tvContent = tvContent;
    }
}
