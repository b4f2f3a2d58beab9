/*
 * Keeps final references to confirm and cancel buttons, a close icon, and content and title text
 * views, set once in the constructor after ViewDataBinding receives the binding component, root
 * and tracked-field count. The buttons and the text views come as same-typed pairs, so a swapped
 * pair still compiles.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MailDialogBaseBinding extends ViewDataBinding {
  public final Button sureButton;

  public final Button cancelButton;

  public final ImageView closeIcon;

  public final TextView contentView;

  public final TextView titleView;

  protected MailDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sureButton, Button cancelButton, ImageView closeIcon, TextView contentView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sureButton = sureButton;
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.contentView = contentView;
    this.titleView = titleView;
  }
}
