package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * Abstract binding exposing eight views as public final fields: two images, a button, a
 * ConstraintLayout Guideline, a NumberProgressBar and three text views. All are assigned once in
 * the constructor, in its parameter order.
 */
public abstract class UpdateDialogBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView backgroundImage;

  public final Button updateButton;

  public final Guideline guideline;

  public final ImageView closeImage;

  public final NumberProgressBar updateProgress;

  public final TextView contentText;

  public final TextView titleText;

  public final TextView versionText;

  /**
   * The Guideline and the progress bar are library types, so a subclass must cast its views to
   * exactly these classes before passing them.
   */
  protected UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, Button updateButton, Guideline guideline, ImageView closeImage,
      NumberProgressBar updateProgress, TextView contentText, TextView titleText,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.updateButton = updateButton;
    this.guideline = guideline;
    this.closeImage = closeImage;
    this.updateProgress = updateProgress;
    this.contentText = contentText;
    this.titleText = titleText;
    this.versionText = versionText;
  }
}
