/*
 * Abstract binding that holds one FrameLayout as a public final field, set in the constructor
 * after the standard ViewDataBinding setup.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBinding extends androidx.databinding.ViewDataBinding {
  public final FrameLayout baseContainer;

  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
  }
}
