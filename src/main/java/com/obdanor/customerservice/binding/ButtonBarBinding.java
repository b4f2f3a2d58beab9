/*
 * Abstract binding for a layout with cancel and save buttons; both are public final fields, set
 * once by the constructor from views a subclass passes in.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.Button;

public abstract class ButtonBarBinding extends androidx.databinding.ViewDataBinding {
  public final Button cancelButton;

  public final Button saveButton;

  protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
  }
}
