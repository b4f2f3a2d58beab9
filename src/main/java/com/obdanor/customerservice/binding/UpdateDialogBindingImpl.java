/*
 * Builds the update dialog binding from a nine-slot array filled by mapBindings. It passes eight
 * views to the parent and keeps the ConstraintLayout root. After clearing the root's inflation tag
 * and registering the binding, it schedules an initial rebind. That rebind only clears the dirty
 * flag, because nothing is bound to data.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import com.obdanor.customerservice.R;

public class UpdateDialogBindingImpl extends UpdateDialogBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots belong to this class alone; the same ids get different slots in the download binding,
   * for example img_update_close is 8 here.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bg_update, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_version, 3);
    sViewsWithIds.put(R.id.guideline1, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
    sViewsWithIds.put(R.id.pb_update, 6);
    sViewsWithIds.put(R.id.btn_update, 7);
    sViewsWithIds.put(R.id.img_update_close, 8);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public UpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0 plus eight mapped ids at 1 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private UpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent's parameters: backgroundImage from slot 1 (bg_update),
    // updateButton from slot 7 (btn_update), guideline from slot 4 (guideline1), and closeImage
    // from slot 8 (img_update_close).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (com.daimajia.numberprogressbar.NumberProgressBar) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The root from slot 0 is cast to ConstraintLayout and kept only here.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Nonzero means a rebind is pending; all accesses in the methods below hold this instance's
   * lock.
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
  /**
   * No expressions are bound, so executing bindings only resets the flag.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }
}
