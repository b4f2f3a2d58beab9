/*
 * Declares seven public final view fields, each set once by the protected constructor, which
 * passes the binding component, root and local field count straight to ViewDataBinding.
 * ContractListBindingImpl supplies the views after mapping them from the inflated layout.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ContractListBinding extends ViewDataBinding {

  public final TextView contractCount;
  public final TextView countOverdueAmt;
  public final LinearLayout llTop;
  public final RecyclerView recyclerview;
  public final SmartRefreshLayout refresh;
  public final TextView tvTitle;
  public final TextView warning;

  /**
   * Callers must pass the views in this parameter order. The fields are final, so a view cannot be
   * swapped after construction.
   */
  protected ContractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contractCount, TextView countOverdueAmt, LinearLayout llTop,
      RecyclerView recyclerview, SmartRefreshLayout refresh, TextView tvTitle, TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractCount = contractCount;
    this.countOverdueAmt = countOverdueAmt;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.tvTitle = tvTitle;
    this.warning = warning;
  }
}
