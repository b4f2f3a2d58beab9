/*
 * Keeps final references to cancel, message, tip and confirm text views plus a plain View, all set
 * once in the constructor. The four TextView parameters are adjacent, so their order must match
 * the caller's.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LineDialogBaseBinding extends ViewDataBinding {
  public final TextView cancelView;

  public final TextView messageView;

  public final TextView tipView;

  public final View lineView;

  public final TextView sureView;

  protected LineDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView, TextView messageView, TextView tipView, TextView sureView,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.messageView = messageView;
    this.tipView = tipView;
    this.sureView = sureView;
    this.lineView = lineView;
  }
}
