/*
 * Keeps final references to a title, three editable fields for user, post and phone, and cancel
 * and confirm text views, all set once in the constructor. The three EditText parameters are
 * adjacent, and so are the three TextView ones, so a caller that swaps two of a kind still
 * compiles but fills the wrong field.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomerInfoBaseBinding extends ViewDataBinding {
  public final TextView cancelView;

  public final EditText cusPostEdit;

  public final EditText custPhoneEdit;

  public final EditText custUserEdit;

  public final TextView sureView;

  public final TextView titleView;

  protected CustomerInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cusPostEdit, EditText custPhoneEdit, EditText custUserEdit, TextView titleView,
      TextView cancelView, TextView sureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cusPostEdit = cusPostEdit;
    this.custPhoneEdit = custPhoneEdit;
    this.custUserEdit = custUserEdit;
    this.titleView = titleView;
    this.cancelView = cancelView;
    this.sureView = sureView;
  }
}
