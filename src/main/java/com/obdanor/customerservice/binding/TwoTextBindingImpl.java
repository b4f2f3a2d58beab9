package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class TwoTextBindingImpl extends TwoTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_money, 1);
    sViewsWithIds.put(R.id.tv_sure, 2);
  }

  // views
  private final LinearLayout mRoot;
  private long mDirtyFlags = -1L;

  public TwoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 3 is the root at slot 0 plus tv_money and tv_sure at slots 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TwoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
    );
    // The root must be a LinearLayout; any other root type makes this cast throw
    // ClassCastException.
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // requestRebind() is called after leaving the synchronized block, so the lock is not held while it runs.
    requestRebind();
  }

  // Whether any bindings are still pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // No bound expressions; only clears the dirty flags.
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
