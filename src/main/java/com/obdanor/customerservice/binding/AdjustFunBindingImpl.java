/*
 * Connects an inflated layout whose root is a ConstraintLayout to the eleven view fields declared
 * by AdjustFunBinding, without any bound data expressions. The public constructor has mapBindings
 * gather the views into a 12-slot array, and the private constructor casts each slot into the
 * parent's fields. mDirtyFlags is read and written only under the instance lock and records
 * whether a rebind is pending until executeBindings resets it to 0.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;

public class AdjustFunBindingImpl extends AdjustFunBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these ids fill
   * slots 1 to 11 and the count passed to mapBindings is 12.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.adjust_fun_layout_toolbar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.img_back, 3);
    sViewsWithIds.put(R.id.tv_edit, 4);
    sViewsWithIds.put(R.id.tv_save, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.tv_selected_fun, 7);
    sViewsWithIds.put(R.id.adjust_fun_recycle_common, 8);
    sViewsWithIds.put(R.id.tv_last_tip, 9);
    sViewsWithIds.put(R.id.tv_all_fun, 10);
    sViewsWithIds.put(R.id.adjust_fun_recycle_all, 11);
  }

  // views
  private final ConstraintLayout mRoot;
  private long mDirtyFlags = -1L;

  public AdjustFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AdjustFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: slot 11
    // (adjust_fun_recycle_all) is passed second. Pairing a slot with the wrong parameter throws
    // ClassCastException or wires a field to the wrong view.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (RecyclerView) bindings[11]
        , (RecyclerView) bindings[8]
        , (ImageView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
    );
    this.mRoot = (ConstraintLayout) bindings[0];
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
