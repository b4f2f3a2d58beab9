/*
 * Binds each cooperation history record to a row of item_invoice_history_detail2. The row shows
 * the application amount through StringUtil.formatDecimal and the application time as given;
 * InvoiceHistoryDetailActivity fills the adapter page by page.
 */
package com.obdanor.customerservice.bundle.business.invoice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.CooperationHistoryBean;
import com.selmeria.library.util.StringUtil;

import java.util.List;

public class CooperationHistoryAdapter extends BaseQuickAdapter<CooperationHistoryBean.DataBean, BaseViewHolder> {

    public CooperationHistoryAdapter(List<CooperationHistoryBean.DataBean> data) {
        super(R.layout.item_invoice_history_detail2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperationHistoryBean.DataBean resultBean) {
        helper.setText(R.id.applicationamount, StringUtil.formatDecimal(resultBean.getApplicationAmount()));
        helper.setText(R.id.applicationtime, resultBean.getApplicationTime());
        // The iv_type background is the same image for every row; no field of the record selects
        // it.
        helper.setBackgroundResource(R.id.iv_type, R.mipmap.image_paid_off_n);
    }
}
