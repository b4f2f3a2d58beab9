/*
 * Holds an icon ImageView, two LinearLayout rows and a version TextView as public final fields.
 * They are stored after the binding component, root and local field count go to ViewDataBinding,
 * and the subclass decides which mapped slot fills each one.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VersionInfoBaseBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final LinearLayout llCheck;
    public final LinearLayout llFun;
    public final TextView tvVersion;

    protected VersionInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , LinearLayout llCheck
        , LinearLayout llFun
        , TextView tvVersion
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llCheck = llCheck;
        this.llFun = llFun;
        this.tvVersion = tvVersion;
    }
}
