package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding with the same two fields and constructor shape as RecyclerRefreshBinding. The
 * two types are unrelated subclasses of ViewDataBinding, so an instance of one cannot be cast to
 * the other.
 */
public abstract class RecyclerRefreshViewBinding extends androidx.databinding.ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  protected RecyclerRefreshViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
