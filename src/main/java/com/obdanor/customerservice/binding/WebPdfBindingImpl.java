/*
 * Binds a ConstraintLayout-rooted layout to WebPdfBinding's button and WebView fields, with no
 * data expressions. mapBindings fills a 3-slot array with the root at 0, web_pdf at 1 and
 * btn_pdf_mail at 2. The private constructor passes slot 2 before slot 1 to match the parent's
 * parameters. mDirtyFlags, under the instance lock, marks pending work until executeBindings
 * resets it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class WebPdfBindingImpl extends WebPdfBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.web_pdf, 1);
    sViewsWithIds.put(R.id.btn_pdf_mail, 2);
  }

  // views
  private final ConstraintLayout mRoot;
  private long mDirtyFlags = -1L;

  public WebPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WebPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (WebView) bindings[1]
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
      // Leaves both views untouched and only changes the flag, so hasPendingBindings returns false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
