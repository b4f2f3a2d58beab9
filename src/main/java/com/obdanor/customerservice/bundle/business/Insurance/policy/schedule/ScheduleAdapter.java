/*
 * Binds each claim progress record to an item_schedule row: insurance number, contract number, the
 * insurance date formatted as yyyy-MM-dd, and the progress status placed in the tv_more text.
 */
package com.obdanor.customerservice.bundle.business.Insurance.policy.schedule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.InsuFaultProcessBean;
import com.selmeria.library.util.DateUtil;

import java.util.List;

public class ScheduleAdapter extends BaseQuickAdapter<InsuFaultProcessBean.DataBean, BaseViewHolder> {

    public ScheduleAdapter(List<InsuFaultProcessBean.DataBean> data) {
        super(R.layout.item_schedule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuFaultProcessBean.DataBean item) {
        helper.setText(R.id.insuranceno, item.getInsuranceNo());
        helper.setText(R.id.contractno, item.getContractNo());
        // The insurance date is passed to DateUtil as a timestamp and shown with a day-only
        // pattern, so any time of day is dropped.
        helper.setText(R.id.insurancedate, DateUtil.formatTimestamp(item.getInsuranceDate(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_more, item.getProgressStatus());
    }
}
