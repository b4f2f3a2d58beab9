/*
 * Builds the concrete binding by mapping the inflated tree into a seven-slot array and handing six
 * views plus the root refresh layout to the parent. It then registers the binding on the root.
 * There are no variables or expressions, so the dirty flag only marks a requested rebind, and
 * executeBindings clears it.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import com.obdanor.customerservice.R;

public class ContractDetailBindingImpl extends ContractDetailBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers are local to this class; the same id may have a different slot in another
   * binding.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_center1, 1);
    sViewsWithIds.put(R.id.contractno, 2);
    sViewsWithIds.put(R.id.contractdeaddate, 3);
    sViewsWithIds.put(R.id.ll_center, 4);
    sViewsWithIds.put(R.id.repaymentdate, 5);
    sViewsWithIds.put(R.id.recyclerview, 6);
  }

  public ContractDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 plus the six mapped ids at 1 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ContractDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, contractDeadDate comes from slot 3 (contractdeaddate), contractNo from slot 2,
    // centerLayout from slot 4 (ll_center) and centerLayout1 from slot 1 (ll_center1).
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        );
    // The root is the refresh layout itself, so its inflation tag is cleared through the parent's
    // field.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Set to 1 by invalidateAll and to 0 by executeBindings; the initial all-ones value is
   * overwritten during construction.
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
   * There are no bound expressions, so this only clears the pending state.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }
}
