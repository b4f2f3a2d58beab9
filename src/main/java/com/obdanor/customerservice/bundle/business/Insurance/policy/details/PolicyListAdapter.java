/*
 * Binds each InsuListBean.DataBean to an item_policy row, showing its name, its start and end
 * times joined by " 至 ", and its policy number.
 */
package com.obdanor.customerservice.bundle.business.Insurance.policy.details;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.InsuListBean;

import java.util.List;

public class PolicyListAdapter extends BaseQuickAdapter<InsuListBean.DataBean, BaseViewHolder> {
    public PolicyListAdapter(List<InsuListBean.DataBean> data) {
        super(R.layout.item_policy, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, InsuListBean.DataBean item) {

        viewHolder.setText(R.id.insurancename, item.getInsuranceName());
        // A null start or end time appears as the text "null" in the period.
        viewHolder.setText(R.id.insurancestarttime, "" + item.getInsuranceStartTime() + " 至 " + item.getInsuranceEndTime());
        viewHolder.setText(R.id.insuranceno, item.getInsuranceNo());

    }
}
