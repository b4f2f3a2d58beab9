/*
 * Abstract data-binding base that exposes one TextView, tvTips; a concrete subclass finds that
 * view and passes it to the constructor, which keeps it in a final field.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTipsTextBinding extends ViewDataBinding {

  public final TextView tvTips;

  protected AbstractTipsTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView tvTips) {
    super(bindingComponent, root, localFieldCount);
    this.tvTips = tvTips;
  }
}
