/*
 * Abstract binding that exposes the about page's back row as llBack. ActivityAboutUsBinding finds
 * that view in the inflated layout and passes it into this constructor.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The about page.
 */
public abstract class AboutUsBinding extends ViewDataBinding {

    public final LinearLayout llBack;

    protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
    }
}
