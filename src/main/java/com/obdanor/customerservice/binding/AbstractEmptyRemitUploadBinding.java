/*
 * Abstract data-binding base that exposes one Button, btnEmptyRemitUpload; a concrete subclass
 * locates that button and hands it to the constructor, which stores it.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyRemitUploadBinding extends ViewDataBinding {

  public final Button btnEmptyRemitUpload;

  protected AbstractEmptyRemitUploadBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button btnEmptyRemitUpload) {
    super(bindingComponent, root, localFieldCount);
    this.btnEmptyRemitUpload = btnEmptyRemitUpload;
  }
}
