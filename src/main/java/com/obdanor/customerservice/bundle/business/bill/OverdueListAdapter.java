/*
 * Binds one overdue contract row: its contract number plus a nested vertical list of that
 * contract's amounts. On each bind, a new OverdueAmtListAdapter and LinearLayoutManager are built
 * from item.getAmtList(). They replace whatever a recycled holder's RecyclerView showed before, so
 * each row lists only its own contract's amounts.
 */
package com.obdanor.customerservice.bundle.business.bill;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.OverdueListBean;

import java.util.List;

public class OverdueListAdapter extends BaseQuickAdapter<OverdueListBean.DataBean, BaseViewHolder> {
    public OverdueListAdapter(List<OverdueListBean.DataBean> data) {
        super(R.layout.item_overdue, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OverdueListBean.DataBean item) {
        holder.setText(R.id.contractno, item.getContractNo());
        OverdueAmtListAdapter overdueAmtListAdapter = new OverdueAmtListAdapter(item.getAmtList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView recyclerView = holder.getView(R.id.recyclerview);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(overdueAmtListAdapter);

    }
}
