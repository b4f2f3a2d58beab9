/*
 * Abstract binding exposing seven views as public final fields: three text views, two
 * LinearLayouts, a RecyclerView and a SmartRefreshLayout. All are assigned once in the constructor
 * from views that a subclass supplies.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ContractDetailBinding extends androidx.databinding.ViewDataBinding {
  public final TextView contractDeadDate;

  public final TextView contractNo;

  public final LinearLayout centerLayout;

  public final LinearLayout centerLayout1;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView repaymentDate;

  /**
   * Parameter order decides which view lands in which field. The subclass passes views
   * positionally, so reordering these parameters requires the same change in its super call.
   */
  protected ContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contractDeadDate, TextView contractNo, LinearLayout centerLayout,
      LinearLayout centerLayout1, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView repaymentDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractDeadDate = contractDeadDate;
    this.contractNo = contractNo;
    this.centerLayout = centerLayout;
    this.centerLayout1 = centerLayout1;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.repaymentDate = repaymentDate;
  }
}
