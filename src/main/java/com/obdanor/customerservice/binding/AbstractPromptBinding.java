/*
 * Abstract data-binding base that exposes one TextView, tvPrompt; a concrete subclass locates that
 * view and passes it to the constructor, which stores it.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPromptBinding extends ViewDataBinding {

  public final TextView tvPrompt;

  protected AbstractPromptBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView tvPrompt) {
    super(bindingComponent, root, localFieldCount);
    this.tvPrompt = tvPrompt;
  }
}
