/*
 * Binds a LinearLayout-rooted layout to TabViewPagerBinding's three view fields, without data
 * expressions. mapBindings collects a 4-slot array, with the root at 0 and ll_back, slid_tablayout
 * and viewpager at slots 1 to 3, and the private constructor casts them in slot order.
 * invalidateAll then schedules a rebind, and executeBindings only sets mDirtyFlags to 0.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obdanor.customerservice.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TabViewPagerBindingImpl extends TabViewPagerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_back, 1);
    sViewsWithIds.put(R.id.slid_tablayout, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }

  // views
  private final LinearLayout mRoot;
  /**
   * -1L sets every bit, so hasPendingBindings() reports pending work even before invalidateAll() first runs.
   */
  private long mDirtyFlags = -1L;

  public TabViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 4 is the root slot plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TabViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (SlidingTabLayout) bindings[2]
        , (ViewPager) bindings[3]
    );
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
    requestRebind();
  }

  // Whether any bindings are still pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns false only after executeBindings has run with no invalidateAll since. There are no
      // included layouts to consult, as sIncludes is null.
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
