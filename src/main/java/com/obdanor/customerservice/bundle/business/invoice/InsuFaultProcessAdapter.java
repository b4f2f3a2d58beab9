/*
 * Binds contract rows to item_invoice: the contract number and start date are copied as text, the
 * bill status code picks both a label and a colour, and the bill count falls back to "0" when
 * blank. All rows come from the list passed to the constructor, and the adapter keeps no other
 * state.
 */
package com.obdanor.customerservice.bundle.business.invoice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.InsuFaultProcessBean;
import com.selmeria.library.util.StringUtil;

import java.util.List;

public class InsuFaultProcessAdapter extends BaseQuickAdapter<InsuFaultProcessBean.DataBean, BaseViewHolder> {

    public InsuFaultProcessAdapter(List<InsuFaultProcessBean.DataBean> data) {
        super(R.layout.item_invoice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuFaultProcessBean.DataBean resultBean) {
        helper.setText(R.id.contractNo, resultBean.getContractNo());
        helper.setText(R.id.startDate, resultBean.getStartDate());
        //开票状态：1 待开票，2 已开票，3已寄出
        switch (resultBean.getBillStatus()) {
            // Each case sets the text and the colour together, so a status label and its colour
            // change as a pair.
            case "1":
                helper.setText(R.id.billStatus, "待开票");
                helper.setTextColorRes(R.id.billStatus, R.color.color_EA5A45);
                break;
            case "2":
                helper.setText(R.id.billStatus, "已开票");
                helper.setTextColorRes(R.id.billStatus, R.color.color_FF8923);
                break;
            case "3":
                helper.setText(R.id.billStatus, "已寄出");
                helper.setTextColorRes(R.id.billStatus, R.color.color_6090FF);
                break;
        }

        // A blank bill count is shown as "0" so the field is not left empty; any other value is
        // shown unchanged.
        if (StringUtil.isBlank(resultBean.getBillNum())) {
            helper.setText(R.id.billNum, "0");
        } else {
            helper.setText(R.id.billNum, resultBean.getBillNum());
        }

    }
}
