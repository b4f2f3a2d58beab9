/*
 * Declares a Button and a WebView as public final fields, set once in the protected constructor.
 * WebPdfBindingImpl supplies them from its mapped views.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class WebPdfBinding extends ViewDataBinding {

  public final Button btnPdfMail;
  public final WebView webPdf;

  protected WebPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPdfMail, WebView webPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPdfMail = btnPdfMail;
    this.webPdf = webPdf;
  }
}
