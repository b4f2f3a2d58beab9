/*
 * Declares an abstract binding that exposes nine inflated views as public final fields: two
 * images, a RecyclerView, a SmartRefreshLayout and five text views. Callers reach these views
 * through the fields instead of looking them up. The constructor passes the component, root and
 * observed-field count to ViewDataBinding, then stores each view as given.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BillListBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView businessImage;

  public final ImageView overdueImage;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView billCurrentMoney;

  public final TextView billCurrentTitle;

  public final TextView overdueDetailText;

  public final TextView repayTitle;

  public final TextView updateText;

  /**
   * Views come in this fixed parameter order, so a subclass must pass them positionally in the
   * same sequence. These are the only writes to the final fields.
   */
  protected BillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView businessImage, ImageView overdueImage, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView billCurrentMoney, TextView billCurrentTitle,
      TextView overdueDetailText, TextView repayTitle, TextView updateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessImage = businessImage;
    this.overdueImage = overdueImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.billCurrentMoney = billCurrentMoney;
    this.billCurrentTitle = billCurrentTitle;
    this.overdueDetailText = overdueDetailText;
    this.repayTitle = repayTitle;
    this.updateText = updateText;
  }
}
