package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Abstract binding holding two text views as public final fields, set once in the constructor from
 * views that a subclass supplies.
 */
public abstract class TwoTextBinding2 extends androidx.databinding.ViewDataBinding {
  public final TextView customerText;

  public final TextView jumpText;

  protected TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerText, TextView jumpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerText = customerText;
    this.jumpText = jumpText;
  }
}
