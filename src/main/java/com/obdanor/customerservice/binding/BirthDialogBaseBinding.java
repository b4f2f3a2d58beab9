/*
 * Holds final references to eleven views of one dialog layout: department and sales text views
 * with their labels, a background image, an end button, a close icon, content and detail text, and
 * two constraint guidelines. A subclass finds the views and passes them in once through the
 * constructor, which first forwards the binding component, root and tracked-field count to
 * ViewDataBinding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BirthDialogBaseBinding extends ViewDataBinding {
  public final ImageView backgroundView;

  public final Button endButton;

  public final ImageView closeIcon;

  public final TextView contentView;

  public final TextView departLabelView;

  public final TextView departView;

  public final TextView detailView;

  public final Guideline guideline;

  public final Guideline secondGuideline;

  public final TextView salesLabelView;

  public final TextView salesView;

  /**
   * The parameters run in a different order from the field declarations, and several adjacent ones
   * share the TextView type, so a caller that swaps two of them still compiles but fills the wrong
   * field.
   */
  protected BirthDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView departView, TextView departLabelView, TextView salesView, TextView salesLabelView,
      ImageView backgroundView, Button endButton, ImageView closeIcon, TextView contentView,
      TextView detailView, Guideline guideline, Guideline secondGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departLabelView = departLabelView;
    this.departView = departView;
    this.salesLabelView = salesLabelView;
    this.salesView = salesView;
    this.backgroundView = backgroundView;
    this.endButton = endButton;
    this.closeIcon = closeIcon;
    this.contentView = contentView;
    this.detailView = detailView;
    this.guideline = guideline;
    this.secondGuideline = secondGuideline;
  }
}
