/*
 * Keeps final references to a close icon and four text views (cancel, message, tip and confirm),
 * set once by the constructor after the binding component, root and tracked-field count go to
 * ViewDataBinding. The four TextView parameters sit side by side, so their order must match the
 * caller's.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CancelSureDialogBaseBinding extends ViewDataBinding {
  public final ImageView closeIcon;

  public final TextView cancelView;

  public final TextView messageView;

  public final TextView tipView;

  public final TextView sureView;

  protected CancelSureDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView cancelView, TextView messageView, TextView tipView,
      TextView sureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.cancelView = cancelView;
    this.messageView = messageView;
    this.tipView = tipView;
    this.sureView = sureView;
  }
}
