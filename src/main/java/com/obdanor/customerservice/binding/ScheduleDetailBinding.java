/*
 * Holds the views of one screen as public final fields: four TextViews, two Buttons, a
 * SmartRefreshLayout and a RecyclerView. Code using the screen reaches them directly instead of
 * looking them up by id. The class is abstract, so a concrete subclass supplies the views and does
 * the binding work.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The claim detail: policy, date, status and the progress list.
 */
public abstract class ScheduleDetailBinding extends ViewDataBinding {

    public final TextView tvInsuranceNo;
    public final TextView tvInsuranceDate;
    public final TextView tvProgressStatus;
    public final TextView tvContactTips;
    public final Button btnAdjustment;
    public final Button btnLiability;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Each view argument is stored in the field of the same name by position, so views passed in
     * another order would leave fields on the wrong views. The first three arguments go unchanged
     * to ViewDataBinding.
     */
    protected ScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvInsuranceNo
            , TextView tvInsuranceDate
            , TextView tvProgressStatus
            , TextView tvContactTips
            , Button btnAdjustment
            , Button btnLiability
            , SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInsuranceNo = tvInsuranceNo;
        this.tvInsuranceDate = tvInsuranceDate;
        this.tvProgressStatus = tvProgressStatus;
        this.tvContactTips = tvContactTips;
        this.btnAdjustment = btnAdjustment;
        this.btnLiability = btnLiability;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
