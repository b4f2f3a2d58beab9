/*
 * Abstract data-binding base that exposes one TextView, tvEmptyContent; a concrete subclass
 * locates the view and passes it to the constructor, which stores it.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyContentBinding extends ViewDataBinding {

  public final TextView tvEmptyContent;

  protected AbstractEmptyContentBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView tvEmptyContent) {
    super(bindingComponent, root, localFieldCount);
    this.tvEmptyContent = tvEmptyContent;
  }
}
