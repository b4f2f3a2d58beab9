/*
 * Binds a layout with a root LinearLayout and a Button with id btn_empty_remit_upload, which goes
 * to the base class as btnEmptyRemitUpload. The public constructor collects both with mapBindings,
 * and the private one stores the root, clears its tag, tags the root with this binding via
 * setRootTag and calls invalidateAll. With no expressions, executeBindings only resets dirtyFlags.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class EmptyRemitUploadBinding extends AbstractEmptyRemitUploadBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps R.id.btn_empty_remit_upload to slot 1, which the private constructor casts to Button.
    sViewsWithIds.put(R.id.btn_empty_remit_upload, 1);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public EmptyRemitUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 2: slot 0 receives the root and slot 1 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private EmptyRemitUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (Button) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 0 stays set until executeBindings() clears it, so hasPendingBindings() reports pending work in the meantime.
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
