/*
 * Binds a ConstraintLayout-rooted layout to RefreshRecyclerBinding's two fields, taking the
 * recyclerView field from the rv_offset id. mapBindings fills a 3-slot array, and the private
 * constructor casts slots 1 and 2 into the parent. The lock-guarded mDirtyFlags marks pending work
 * until executeBindings resets it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshOffsetRecyclerBindingImpl extends RefreshRecyclerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.refresh, 1);
    // The rv_offset view lands in slot 2, which the constructor passes as the parent's
    // recyclerView argument.
    sViewsWithIds.put(R.id.rv_offset, 2);
  }

  // views
  private final ConstraintLayout mRoot;
  private long mDirtyFlags = -1L;

  public RefreshOffsetRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RefreshOffsetRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
    );
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    // Records this binding on the root view so the binding can be retrieved from that view later;
    // the root's own tag is cleared just before this.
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
