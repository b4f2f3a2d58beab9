/*
 * Keeps final references to a progress bar and a WebView, assigned once in the constructor after
 * ViewDataBinding receives the binding component, root and tracked-field count.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressWebBaseBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final WebView webView;

  protected ProgressWebBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
