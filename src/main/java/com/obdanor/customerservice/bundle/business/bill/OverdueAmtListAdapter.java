/*
 * Binds one amount row inside an overdue contract, showing month, overdue days and pending overdue
 * interest. The row shows its "more" icon only when the item asks for it. Rows alternate
 * background colour by position to form stripes.
 */
package com.obdanor.customerservice.bundle.business.bill;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.OverdueListBean;

import java.util.List;

public class OverdueAmtListAdapter extends BaseQuickAdapter<OverdueListBean.DataBean.AmtListBean, BaseViewHolder> {
    public OverdueAmtListAdapter(List<OverdueListBean.DataBean.AmtListBean> data) {
        super(R.layout.item_overdue_2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OverdueListBean.DataBean.AmtListBean item) {
        holder.setText(R.id.contunt, item.getOverdueMonth());
        holder.setText(R.id.paymenttime, item.getOverdueDays());
        holder.setText(R.id.overdueinterestpaidamount, item.getOverdueInterestPending());
        // isShowMore true shows iv_more; false hides it with setGone.
        if (item.isShowMore()) {
            holder.setGone(R.id.iv_more, false);
        } else
            holder.setGone(R.id.iv_more, true);
        // Positions count from 0, so the first row (0) gets app_bg, the second (1) white, and so
        // on.
        if (holder.getLayoutPosition() % 2 == 1) {
            holder.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(getContext(), R.color.white));
        } else
            holder.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(getContext(), R.color.app_bg));
    }
}
