/*
 * Abstract binding base that keeps a final reference to a layout's Banner view; a subclass finds
 * the view and hands it to the protected constructor.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerBaseBinding extends ViewDataBinding {
    protected BannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    public final Banner banner;
}
