/*
 * Keeps final references to four text views, stored in the order they are passed to the
 * constructor after ViewDataBinding receives the binding component, root and tracked-field count.
 * All four share one type, so argument order alone decides which field gets which view.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBaseBinding extends ViewDataBinding {
  public final TextView firstView;

  public final TextView secondView;

  public final TextView thirdView;

  public final TextView fourthView;

  protected FourTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstView, TextView secondView, TextView thirdView, TextView fourthView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }
}
