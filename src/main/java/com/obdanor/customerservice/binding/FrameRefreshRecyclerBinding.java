/*
 * Declares four public final view fields: a FrameLayout, a SmartRefreshLayout, a RecyclerView and
 * an untyped View. Each is set once by the protected constructor from
 * FrameRefreshRecyclerBindingImpl's mapped views.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FrameRefreshRecyclerBinding extends ViewDataBinding {

  public final FrameLayout llBack;
  public final SmartRefreshLayout refresh;
  public final RecyclerView rlContent;
  /**
   * Plain View type, so whatever view sits at that id is accepted.
   */
  public final View toolbar;

  protected FrameRefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llBack, SmartRefreshLayout refresh, RecyclerView rlContent, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.refresh = refresh;
    this.rlContent = rlContent;
    this.toolbar = toolbar;
  }
}
