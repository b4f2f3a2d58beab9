/*
 * Declares a TextView, a LinearLayout, a RecyclerView and a SmartRefreshLayout as public final
 * fields, each set once in the protected constructor. TextLinearRefreshBindingImpl provides the
 * views.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TextLinearRefreshBinding extends ViewDataBinding {

  public final TextView contractNo;
  public final LinearLayout llTop;
  public final RecyclerView recyclerview;
  public final SmartRefreshLayout refresh;

  /**
   * The argument order here fixes the order of casts in TextLinearRefreshBindingImpl.
   */
  protected TextLinearRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contractNo, LinearLayout llTop, RecyclerView recyclerview,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractNo = contractNo;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
  }
}
