/*
 * Creates the button bar binding from an inflated root. mapBindings fills a three-slot array, the
 * two buttons go to the parent, and the ConstraintLayout root stays here. No data expressions
 * exist, so a rebind only resets a dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import com.obdanor.customerservice.R;

public class ButtonBarBindingImpl extends ButtonBarBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_save, 1);
    sViewsWithIds.put(R.id.btn_cancel, 2);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ButtonBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, btn_save at 1 and btn_cancel at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ButtonBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes cancelButton first, so slot 2 (btn_cancel) goes before slot 1 (btn_save);
    // swapping these two arguments would give each field the other button.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        );
    // Slot 0 holds the root view, cast to the layout's root type.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * A nonzero value means a rebind is pending; every read and write in the methods below happens
   * under this instance's lock.
   */
  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }
}
