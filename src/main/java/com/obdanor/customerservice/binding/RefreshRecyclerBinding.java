/*
 * Declares a SmartRefreshLayout and a RecyclerView as public final fields, each set once in the
 * protected constructor. RefreshOffsetRecyclerBindingImpl is one subclass that fills them.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

  public final SmartRefreshLayout refresh;
  public final RecyclerView recyclerView;

  protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.recyclerView = recyclerView;
  }
}
