/*
 * Holds the contract progress screen's views as typed final fields, each assigned once in the
 * constructor from views a subclass has already found.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ContractProgressBinding extends ViewDataBinding {



    public final View bgContractHeader;
    public final FrameLayout llBack;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerContent;
    public final View toolbar;
    public final TextView tvContractMoney;
    public final TextView tvContractNum;



    /**
     * Arguments map to fields by position only, so swapping tvContractMoney and tvContractNum,
     * both TextViews, still compiles but puts each value in the other's view.
     */
    protected ContractProgressBinding(Object obj, View view, int i,
                          View bgContractHeader, FrameLayout llBack, SmartRefreshLayout refreshLayout,
                          RecyclerView recyclerContent, View toolbar, TextView tvContractMoney,
                          TextView tvContractNum) {
        // i reaches ViewDataBinding as its local field count; ContractProgressBindingImpl passes
        // 0.
        super(obj, view, i);
        this.bgContractHeader = bgContractHeader;
        this.llBack = llBack;
        this.refreshLayout = refreshLayout;
        this.recyclerContent = recyclerContent;
        this.toolbar = toolbar;
        this.tvContractMoney = tvContractMoney;
        this.tvContractNum = tvContractNum;



    }
}
