/*
 * Keeps final references to a close icon and a confirm text view, assigned once in the constructor
 * after the binding component, root and tracked-field count go to ViewDataBinding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CloseSureBaseBinding extends ViewDataBinding {
  public final ImageView closeIcon;

  public final TextView sureView;

  protected CloseSureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView sureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.sureView = sureView;
  }
}
