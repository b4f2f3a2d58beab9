/*
 * Abstract data-binding base for a layout with no exposed child views; the constructor only
 * forwards its arguments to ViewDataBinding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSimpleLinearBinding extends ViewDataBinding {

  protected AbstractSimpleLinearBinding(final Object bindingComponent, final View root, final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
