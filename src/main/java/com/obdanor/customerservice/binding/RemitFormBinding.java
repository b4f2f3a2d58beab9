/*
 * Binds a form layout rooted in a NestedScrollView to the thirteen views its abstract base
 * exposes. The static table maps each view id to a slot from 1 to 13, mapBindings fills a 14-slot
 * array with the root at slot 0, and the private constructor casts each slot and passes it in the
 * base constructor's parameter order. With no expressions, executeBindings only resets dirtyFlags.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class RemitFormBinding extends AbstractRemitFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers are positions in the mapBindings array, not parameter positions; each one must
    // match an index read in the private constructor.
    sViewsWithIds.put(R.id.ed_qc, 1);
    sViewsWithIds.put(R.id.ed_ed, 2);
    sViewsWithIds.put(R.id.amountUnit, 3);
    sViewsWithIds.put(R.id.ed_yt, 4);
    sViewsWithIds.put(R.id.tv_yt, 5);
    sViewsWithIds.put(R.id.img_more, 6);
    sViewsWithIds.put(R.id.ed_person, 7);
    sViewsWithIds.put(R.id.ed_phone, 8);
    sViewsWithIds.put(R.id.ll_city, 9);
    sViewsWithIds.put(R.id.tv_city, 10);
    sViewsWithIds.put(R.id.ed_remark, 11);
    sViewsWithIds.put(R.id.tv_application, 12);
    sViewsWithIds.put(R.id.web_view, 13);
  }

  private final NestedScrollView rootLayout;

  private long dirtyFlags = -1L;

  public RemitFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private RemitFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (ed_ed) becomes amountInput and slot 4 (ed_yt) becomes otherUseInput, seventh in the
    // list; a view of the wrong type throws ClassCastException.
    super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[1]
            , (EditText) bindings[11]
            , (EditText) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (WebView) bindings[13]
    );
    // Throws ClassCastException if the root is not a NestedScrollView.
    this.rootLayout = (NestedScrollView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
