/*
 * Abstract binding with no view fields; it only forwards the component, root and observed-field
 * count to ViewDataBinding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

public abstract class PlainBinding extends androidx.databinding.ViewDataBinding {

  protected PlainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
