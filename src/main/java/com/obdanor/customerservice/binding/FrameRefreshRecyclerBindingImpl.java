/*
 * Maps a ConstraintLayout-rooted layout onto FrameRefreshRecyclerBinding's four view fields with
 * no bound data. mapBindings fills a 5-slot array with the root at 0 and the ids at 1 to 4. The
 * private constructor casts slots into fields, tags the root and calls invalidateAll. The
 * lock-guarded mDirtyFlags then stays non-zero until executeBindings clears it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FrameRefreshRecyclerBindingImpl extends FrameRefreshRecyclerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ll_back, 2);
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.rl_content, 4);
  }

  // views
  private final ConstraintLayout mRoot;
  private long mDirtyFlags = -1L;

  public FrameRefreshRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 5 is the root slot plus four mapped ids; mapBindings sizes its result array from this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FrameRefreshRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 (toolbar) is passed last because toolbar is the parent's final parameter; the order
    // follows the parameters, not the slot numbers.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (SmartRefreshLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (View) bindings[1]
    );
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    // The lock keeps this 64-bit write whole and visible to a thread calling hasPendingBindings,
    // since Java does not make plain long writes atomic.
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
