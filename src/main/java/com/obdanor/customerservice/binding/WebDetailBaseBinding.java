/*
 * Abstract binding base that keeps final references to a WebView, two LinearLayouts, a
 * RelativeLayout and two TextViews. The protected constructor takes them in the order webView,
 * llBack, llBottom, reTop, tvBack, tvNext, so a subclass must hand over its mapped views in
 * exactly that sequence.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebDetailBaseBinding extends ViewDataBinding {
    protected WebDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   WebView webView, LinearLayout llBack, LinearLayout llBottom,
                                   RelativeLayout reTop, TextView tvBack, TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.llBack = llBack;
        this.llBottom = llBottom;
        this.reTop = reTop;
        this.tvBack = tvBack;
        this.tvNext = tvNext;
    }

    public final WebView webView;
    public final LinearLayout llBack;
    public final LinearLayout llBottom;
    public final RelativeLayout reTop;
    public final TextView tvBack;
    public final TextView tvNext;
}
