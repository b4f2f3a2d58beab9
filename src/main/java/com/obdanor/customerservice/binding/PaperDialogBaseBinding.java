/*
 * Keeps final references to a confirm button, a close icon, a content text view and a title image,
 * set once in the constructor. The two ImageView parameters differ only by position, so swapping
 * the icon and the title image would still compile.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaperDialogBaseBinding extends ViewDataBinding {
  public final Button sureButton;

  public final ImageView closeIcon;

  public final TextView contentView;

  public final ImageView titleImage;

  protected PaperDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sureButton, ImageView closeIcon, TextView contentView, ImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sureButton = sureButton;
    this.closeIcon = closeIcon;
    this.contentView = contentView;
    this.titleImage = titleImage;
  }
}
