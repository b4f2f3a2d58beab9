package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the checkBox, close icon, message and confirm views. messageView and sureView are both
 * TextView, so swapping their arguments would still compile.
 */
public abstract class CheckDialogBaseBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final ImageView closeIcon;

  public final TextView messageView;

  public final TextView sureView;

  protected CheckDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView closeIcon, TextView messageView, TextView sureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.closeIcon = closeIcon;
    this.messageView = messageView;
    this.sureView = sureView;
  }
}
