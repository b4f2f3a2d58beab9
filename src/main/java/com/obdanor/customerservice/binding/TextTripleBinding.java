/*
 * Abstract binding exposing three text views as public final fields. They are assigned once in the
 * constructor, in cancelText, manText, womanText order, from views that a subclass passes in.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

public abstract class TextTripleBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView cancelText;

  public final android.widget.TextView manText;

  public final android.widget.TextView womanText;

  protected TextTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelText, android.widget.TextView manText,
      android.widget.TextView womanText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.manText = manText;
    this.womanText = womanText;
  }
}
