/*
 * Maps the inflated tree into two slots, passes the FrameLayout to the parent and keeps the
 * LinearLayout root here. It then tags the root with this binding and schedules the initial, empty
 * rebind.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import com.obdanor.customerservice.R;

public class FrameBindingImpl extends FrameBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.frag_base_container, 1);
  }
  // views
  private final android.widget.LinearLayout rootLayout;

  public FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: the LinearLayout root at 0 and frag_base_container at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    // The root stays local to this class and is not passed to the parent.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Guarded by the instance lock; it is nonzero between invalidateAll and the following
   * executeBindings.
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
