/*
 * Binds a layout whose root view is itself a SmartRefreshLayout to RefreshListBinding2, so unlike
 * its siblings it keeps no separate mRoot field. mapBindings puts the root in slot 0 and the
 * recyclerview id in slot 1, and both go to the parent. The dirty flag only tracks whether the
 * empty executeBindings has run since the last invalidateAll.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBindingImpl extends RefreshListBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerview, 1);
  }

  private long mDirtyFlags = -1L;

  public RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Two slots: the root refresh layout at 0 and the mapped recyclerview at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is cast to SmartRefreshLayout, so inflating a layout with any other root type
    // throws ClassCastException here.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]
    );
    // The refresh layout is the root view here.
    this.refresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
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
