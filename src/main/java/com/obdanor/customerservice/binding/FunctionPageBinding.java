package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FunctionPageBinding extends AbstractFunctionPageBinding {

  private static final ViewDataBinding.b sIncludes = null;

  /**
   * No ids are mapped, so the bindings array holds only slot 0.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1L;

  public FunctionPageBinding(androidx.databinding.e bindingComponent, View root) {
    this(bindingComponent, root, a(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  /**
   * The RecyclerView is the layout root itself, which is why this class keeps no separate
   * rootLayout field.
   */
  private FunctionPageBinding(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
    );
    this.recyclerView.setTag(null);
    a(root);
    c();
  }

  @Override
  public void c() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    f();
  }

  @Override
  public boolean d() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void b() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
