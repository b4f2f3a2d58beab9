/*
 * Fills ContractListBinding's seven view fields from a layout whose root is a LinearLayout,
 * binding no data. mapBindings collects the root into slot 0 and the ids in sViewsWithIds into
 * slots 1 to 7. The private constructor casts those slots into the parent's fields, then tags the
 * root and schedules the first pass of executeBindings, which only resets mDirtyFlags.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContractListBindingImpl extends ContractListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_top, 1);
    sViewsWithIds.put(R.id.warning, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.countoverdueamt, 4);
    sViewsWithIds.put(R.id.contractcount, 5);
    sViewsWithIds.put(R.id.refresh, 6);
    sViewsWithIds.put(R.id.recyclerview, 7);
  }

  // views
  private final LinearLayout mRoot;
  private long mDirtyFlags = -1L;

  public ContractListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // The slot count 8 is the root plus the seven mapped ids. An id mapped to a slot at or above
    // this count would not fit the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ContractListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent's parameters: slot 5 (contractcount) goes first and
    // slot 2 (warning) goes last.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    this.mRoot = (LinearLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag records this binding on the root view,
    // so the binding can be found from that view later.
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
