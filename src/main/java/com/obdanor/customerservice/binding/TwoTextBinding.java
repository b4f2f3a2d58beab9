/*
 * Holds two TextViews as public final fields, assigned once in the protected constructor after
 * ViewDataBinding's constructor has run.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

  public final TextView tvMoney;
  public final TextView tvSure;

  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvSure = tvSure;
  }
}
