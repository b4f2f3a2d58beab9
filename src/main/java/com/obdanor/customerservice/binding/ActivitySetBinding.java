/*
 * Holds the settings screen's seven views, six rows and a version text, as public final fields. A
 * concrete subclass fills them through the protected constructor, which passes the component, the
 * root and the observed-field count to ViewDataBinding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The settings rows.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {

    public final LinearLayout ll1;
    public final LinearLayout ll2;
    public final LinearLayout ll3;
    public final LinearLayout ll4;
    public final LinearLayout ll5;
    public final LinearLayout llAboutApp;
    public final TextView tvVersion;

    protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout ll1
            , LinearLayout ll2
            , LinearLayout ll3
            , LinearLayout ll4
            , LinearLayout ll5
            , LinearLayout llAboutApp
            , TextView tvVersion) {
        // Java requires the super call first, so the fields are assigned only after the base
        // binding is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.llAboutApp = llAboutApp;
        this.tvVersion = tvVersion;
    }
}
