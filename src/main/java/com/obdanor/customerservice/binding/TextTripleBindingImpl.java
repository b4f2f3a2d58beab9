/*
 * Builds the three-text binding from a four-slot array filled by mapBindings. It passes the text
 * views to the parent, keeps the LinearLayout root, and registers this binding on the root. No
 * data expressions exist, so rebinding only clears a dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import com.obdanor.customerservice.R;

public class TextTripleBindingImpl extends TextTripleBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_man, 1);
    sViewsWithIds.put(R.id.tv_woman, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
  }
  // views
  private final android.widget.LinearLayout rootLayout;

  public TextTripleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 plus tv_man, tv_woman and tv_cancel at 1, 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TextTripleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes cancelText first, so slot 3 (tv_cancel) leads, followed by slot 1 (tv_man)
    // and slot 2 (tv_woman).
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root from slot 0 is kept only in this class.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Nonzero while a rebind is pending; read and written only inside synchronized blocks in the
   * methods below.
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
