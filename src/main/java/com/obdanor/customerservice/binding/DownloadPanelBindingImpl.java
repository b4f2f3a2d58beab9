/*
 * Binds a layout rooted at a ConstraintLayout to DownloadPanelBinding's fifteen view fields, with
 * no data expressions. A 16-slot array from mapBindings holds the root at slot 0 and the fifteen
 * mapped ids at slots 1 to 15, and the private constructor casts each slot into place. mDirtyFlags
 * is guarded by the instance lock and is non-zero after invalidateAll and 0 after executeBindings.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DownloadPanelBindingImpl extends DownloadPanelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The constructor indexes by these slot numbers, so changing one means updating the matching
    // bindings cast. For example, btn_cancel at slot 15 feeds the first parent argument.
    sViewsWithIds.put(R.id.tv_remind, 1);
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.tv_contract_no, 3);
    sViewsWithIds.put(R.id.tv_date, 4);
    sViewsWithIds.put(R.id.ll_title, 5);
    sViewsWithIds.put(R.id.view_blank, 6);
    sViewsWithIds.put(R.id.view_title_look, 7);
    sViewsWithIds.put(R.id.recycler, 8);
    sViewsWithIds.put(R.id.ll_expand, 9);
    sViewsWithIds.put(R.id.ll_contract, 10);
    sViewsWithIds.put(R.id.btn_download, 11);
    sViewsWithIds.put(R.id.cl_download, 12);
    sViewsWithIds.put(R.id.cb_all, 13);
    sViewsWithIds.put(R.id.btn_download_email, 14);
    sViewsWithIds.put(R.id.btn_cancel, 15);
  }

  // views
  private final ConstraintLayout mRoot;
  private long mDirtyFlags = -1L;

  public DownloadPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private DownloadPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // R.id.recycler ends up in the recyclerView field, and view_blank at slot 6 is cast to
    // CheckBox. These casts fail at construction if the layout's views have other types.
    super(bindingComponent, root, 0
        , (Button) bindings[15]
        , (Button) bindings[11]
        , (Button) bindings[14]
        , (CheckBox) bindings[13]
        , (ConstraintLayout) bindings[12]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[8]
        , (SmartRefreshLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (CheckBox) bindings[6]
        , (View) bindings[7]
    );
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Runs last, after every field and the root tag are set, so the scheduled executeBindings sees
    // a fully built binding.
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
