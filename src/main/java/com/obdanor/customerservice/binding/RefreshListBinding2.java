/*
 * Declares a RecyclerView and a SmartRefreshLayout as public final fields, set once in the
 * protected constructor. RefreshListBindingImpl supplies them, and there the refresh layout is the
 * root.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {

  public final RecyclerView recyclerview;
  public final SmartRefreshLayout refresh;

  protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refresh = refresh;
  }
}
