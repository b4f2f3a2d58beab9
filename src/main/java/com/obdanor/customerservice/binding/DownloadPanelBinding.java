/*
 * Declares fifteen public final view fields: three buttons, two check boxes, three LinearLayouts,
 * a ConstraintLayout, a RecyclerView, a SmartRefreshLayout, three text views and one plain View.
 * Each is assigned once in the protected constructor after ViewDataBinding's own constructor runs.
 * DownloadPanelBindingImpl supplies them from an inflated layout.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DownloadPanelBinding extends ViewDataBinding {

  public final Button btnCancel;
  public final Button btnDownload;
  public final Button btnDownloadEmail;
  public final CheckBox cbAll;
  public final ConstraintLayout clDownload;
  public final LinearLayout llContract;
  public final LinearLayout llExpand;
  public final LinearLayout llTitle;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refresh;
  public final TextView tvContractNo;
  public final TextView tvDate;
  public final TextView tvRemind;
  /**
   * Typed as CheckBox, so the view at this position in the layout must be a CheckBox or subclass,
   * or the cast in DownloadPanelBindingImpl fails.
   */
  public final CheckBox viewBlank;
  /**
   * Kept as a plain View, so any view type at that position is accepted without a narrower cast.
   */
  public final View viewTitleLook;

  protected DownloadPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnDownload, Button btnDownloadEmail, CheckBox cbAll,
      ConstraintLayout clDownload, LinearLayout llContract, LinearLayout llExpand,
      LinearLayout llTitle, RecyclerView recyclerView, SmartRefreshLayout refresh,
      TextView tvContractNo, TextView tvDate, TextView tvRemind, CheckBox viewBlank,
      View viewTitleLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.btnDownloadEmail = btnDownloadEmail;
    this.cbAll = cbAll;
    this.clDownload = clDownload;
    this.llContract = llContract;
    this.llExpand = llExpand;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvContractNo = tvContractNo;
    this.tvDate = tvDate;
    this.tvRemind = tvRemind;
    this.viewBlank = viewBlank;
    this.viewTitleLook = viewTitleLook;
  }
}
