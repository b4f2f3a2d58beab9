/*
 * Holds a WebView for showing a document and a Button for sending it by e-mail; the constructor
 * stores both, and loading content into the WebView is left to the holder.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * A policy document with the e-mail button.
 */
public abstract class SafePDFBinding extends ViewDataBinding {

    public final WebView safePdf;
    public final Button emailButton;

    protected SafePDFBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView safePdf
            , Button emailButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.safePdf = safePdf;
        this.emailButton = emailButton;
    }
}
