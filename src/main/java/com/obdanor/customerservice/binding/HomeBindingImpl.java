/*
 * Builds the largest binding in this package. mapBindings walks the inflated tree into a 28-slot
 * array: 27 mapped views plus the root. The constructor forwards the 27 views to HomeBinding3 in
 * that class's parameter order. The LinearLayout root is kept locally, its inflation tag is
 * cleared, and it is registered as the binding's root. With no variables, the dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import com.obdanor.customerservice.R;

public class HomeBindingImpl extends HomeBinding3 {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots run from 1 to 27 with none repeated. A new view needs an unused slot, and the array size
   * passed to mapBindings must grow to match.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_change_user_type, 1);
    sViewsWithIds.put(R.id.tv_qy, 2);
    sViewsWithIds.put(R.id.img_arrow_down, 3);
    sViewsWithIds.put(R.id.iv_msg, 4);
    sViewsWithIds.put(R.id.guide_view, 5);
    sViewsWithIds.put(R.id.tv_msg_count, 6);
    sViewsWithIds.put(R.id.img_search, 7);
    sViewsWithIds.put(R.id.refresh, 8);
    sViewsWithIds.put(R.id.rv_function, 9);
    sViewsWithIds.put(R.id.tv_bill_title, 10);
    sViewsWithIds.put(R.id.iv_eye, 11);
    sViewsWithIds.put(R.id.tv_modifydate, 12);
    sViewsWithIds.put(R.id.tv_month_money, 13);
    sViewsWithIds.put(R.id.tv_more, 14);
    sViewsWithIds.put(R.id.iv_overdue, 15);
    sViewsWithIds.put(R.id.tv_pendingdesc, 16);
    sViewsWithIds.put(R.id.ll_fuwu, 17);
    sViewsWithIds.put(R.id.tv_type, 18);
    sViewsWithIds.put(R.id.cardview, 19);
    sViewsWithIds.put(R.id.banner, 20);
    sViewsWithIds.put(R.id.indicator, 21);
    sViewsWithIds.put(R.id.tv_history, 22);
    sViewsWithIds.put(R.id.contracttotalamount, 23);
    sViewsWithIds.put(R.id.returnedamount, 24);
    sViewsWithIds.put(R.id.unpaidamount, 25);
    sViewsWithIds.put(R.id.progress, 26);
    sViewsWithIds.put(R.id.tv_bottom_tip, 27);
  }
  // views
  private final android.widget.LinearLayout rootLayout;

  public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 28 is the root slot plus the 27 mapped slots; the size must stay larger than the highest
    // slot in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter list, not slot order: the Banner from slot 20 comes
    // first, the CardView from slot 19 second, and the refresh layout from slot 8 is fourteenth.
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[20]
        , (androidx.cardview.widget.CardView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (com.youth.banner.indicator.RectangleIndicator) bindings[21]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ProgressBar) bindings[26]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (android.widget.TextView) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[25]
        );
    // Slot 0 is the root; it is held only here and not passed to the parent.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Every access below happens under the instance lock; construction leaves it at 1 through
   * invalidateAll.
   */
  private long dirtyFlags = -1L;

  /**
   * Sets the single dirty bit under the lock, then asks the framework to schedule executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until the first executeBindings, and again after each
   * invalidateAll.
   */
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
   * No expressions are bound, so a rebind only resets the flag and leaves the views untouched.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }
}
