/*
 * Builds the download binding from an eight-slot array. It passes seven views to the parent, keeps
 * the ConstraintLayout root, and registers the binding on it. With no variables, rebinding only
 * resets the dirty flag set during construction.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import com.obdanor.customerservice.R;

public class UpdateDownloadBindingImpl extends UpdateDownloadBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers differ from the dialog binding even for shared ids: guideline1 is 3 and
   * img_update_close is 7 here.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bg_update, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.guideline1, 3);
    sViewsWithIds.put(R.id.update_download_layout, 4);
    sViewsWithIds.put(R.id.update_download_progressbar, 5);
    sViewsWithIds.put(R.id.update_download_number, 6);
    sViewsWithIds.put(R.id.img_update_close, 7);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public UpdateDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0 plus seven mapped ids at 1 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private UpdateDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's order: the Guideline from slot 3 is second, the
    // RelativeLayout from slot 4 is fifth, the number text from slot 6 is sixth, and the
    // ProgressBar from slot 5 is last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ProgressBar) bindings[5]
        );
    // Slot 0 is the ConstraintLayout root; it is not passed to the parent.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The constructor's invalidateAll replaces the initial all-ones value with 1; executeBindings
   * sets it to 0.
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
   * Only clears the flag, since this layout has no data expressions to evaluate.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }
}
