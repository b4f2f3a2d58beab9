/*
 * Keeps final references to a close icon and to message and tip text views, set once in the
 * constructor after ViewDataBinding receives the binding component, root and tracked-field count.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MsgDialogBaseBinding extends ViewDataBinding {
  public final ImageView closeIcon;

  public final TextView messageView;

  public final TextView tipView;

  protected MsgDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView messageView, TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.messageView = messageView;
    this.tipView = tipView;
  }
}
