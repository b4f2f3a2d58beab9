/*
 * Abstract data-binding base that exposes one TextView, tvContent; a concrete subclass finds that
 * view and passes it to the constructor, which stores it.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContentBinding extends ViewDataBinding {

  public final TextView tvContent;

  protected AbstractContentBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView tvContent) {
    super(bindingComponent, root, localFieldCount);
    this.tvContent = tvContent;
  }
}
