/*
 * Abstract binding exposing seven views as public final fields: two images, a Guideline, a title
 * text, a RelativeLayout, a number text and a ProgressBar. All are set once in the constructor
 * from views that a subclass supplies.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

public abstract class UpdateDownloadBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView backgroundImage;

  public final Guideline guideline;

  public final ImageView closeImage;

  public final TextView titleText;

  public final RelativeLayout downloadLayout;

  public final TextView downloadNumber;

  public final ProgressBar downloadProgress;

  /**
   * Parameter order fixes the field each view lands in; the subclass's positional super call must
   * follow it exactly.
   */
  protected UpdateDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, Guideline guideline, ImageView closeImage, TextView titleText,
      RelativeLayout downloadLayout, TextView downloadNumber, ProgressBar downloadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.guideline = guideline;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.downloadLayout = downloadLayout;
    this.downloadNumber = downloadNumber;
    this.downloadProgress = downloadProgress;
  }
}
