/*
 * Holds the single WebView of the signing page for subclasses to fill; the constructor stores it
 * only after the superclass has set up the root.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * The e-signing web page.
 */
public abstract class ActivityWebSignBinding extends ViewDataBinding {

    public final WebView webView;

    protected ActivityWebSignBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
