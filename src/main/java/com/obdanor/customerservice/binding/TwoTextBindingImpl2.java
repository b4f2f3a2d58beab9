/*
 * Builds the two-text binding from a three-slot array. It passes the text views to the parent,
 * keeps the NestedScrollView root, and registers this binding on that root. With no variables to
 * bind, the dirty flag only marks that a rebind has been requested.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import com.obdanor.customerservice.R;

public class TwoTextBindingImpl2 extends TwoTextBinding2 {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_customer, 1);
    sViewsWithIds.put(R.id.tv_jump, 2);
  }
  // views
  private final androidx.core.widget.NestedScrollView rootScrollView;

  public TwoTextBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: the scroll view root at 0, tv_customer at 1 and tv_jump at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TwoTextBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here slot order matches parameter order: customerText gets slot 1 and jumpText gets slot 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root is a NestedScrollView, so the cast must change if the layout's root element
    // changes.
    this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Set to 1 by invalidateAll during construction and cleared by executeBindings.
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
