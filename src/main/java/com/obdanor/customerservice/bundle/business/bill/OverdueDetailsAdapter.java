/*
 * Binds one overdue-interest payment row, reusing the same item_overdue_2 layout as the amount
 * list. Here the first column holds a running row number, the second the payment time, and the
 * third the paid interest.
 */
package com.obdanor.customerservice.bundle.business.bill;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.OverdueDetailsBean;

import java.util.List;

public class OverdueDetailsAdapter extends BaseQuickAdapter<OverdueDetailsBean.DataBean, BaseViewHolder> {
    public OverdueDetailsAdapter(List<OverdueDetailsBean.DataBean> data) {
        super(R.layout.item_overdue_2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OverdueDetailsBean.DataBean item) {
        // The row number is the layout position plus one, so position 0 shows "1".
        holder.setText(R.id.contunt, "" + (holder.getLayoutPosition() + 1));
        holder.setText(R.id.paymenttime, item.getPaymentTime());
        holder.setText(R.id.overdueinterestpaidamount, item.getOverdueInterestPaidAmount());
        // The "more" icon is hidden on every row of this list.
        holder.setGone(R.id.iv_more, true);
    }
}
