/*
 * Builds the concrete binding for a layout with no data variables. mapBindings walks the inflated
 * tree into a nine-slot array, and the views go to the parent constructor. The root is then
 * registered so the binding can be found from it. Because no expressions exist, the dirty-flag
 * methods only track whether a rebind was requested, and executeBindings writes nothing into the
 * views.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import com.obdanor.customerservice.R;

public class BillListBindingImpl extends BillListBinding {

  /**
   * Null because this layout pulls in no included layouts that need their own bindings.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot in the array that mapBindings fills; slot 0 holds the root, so
   * numbering starts at 1.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_business, 1);
    sViewsWithIds.put(R.id.tv_repay_title, 2);
    sViewsWithIds.put(R.id.img_overdue, 3);
    sViewsWithIds.put(R.id.tv_bill_current_title, 4);
    sViewsWithIds.put(R.id.tv_update, 5);
    sViewsWithIds.put(R.id.tv_bill_current_money, 6);
    sViewsWithIds.put(R.id.tv_overdue_detail, 7);
    sViewsWithIds.put(R.id.recycler, 8);
  }

  public BillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 9 is the root slot plus the eight mapped slots 1 through 8; the size must exceed the
    // largest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero means no observable fields are watched. Casts follow the parent's parameter order,
    // not slot order: businessImage takes slot 1 (img_business), but refreshLayout takes slot 0,
    // the root.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the layout tag left on the root by inflation; setRootTag then records this binding on
    // the root view so it can be looked up from that view.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 1, so a rebind
   * is still pending after construction.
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
   * Runs when the scheduled rebind fires; with nothing to evaluate it only resets the flag, so
   * hasPendingBindings is false until the next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }
}
