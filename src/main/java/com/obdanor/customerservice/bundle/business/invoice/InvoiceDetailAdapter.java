/*
 * Binds each invoice line to item_invoice_detail: the amount is formatted by
 * StringUtil.formatNumber and prefixed with "¥", while the issue date, contract number and
 * tracking number are copied as text. InvoiceDetailActivity supplies the rows and reads
 * trackingNum from the same data when a row's detail button is tapped.
 */
package com.obdanor.customerservice.bundle.business.invoice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.InvoiceDetailBean;
import com.selmeria.library.util.StringUtil;

import java.util.List;

public class InvoiceDetailAdapter extends BaseQuickAdapter<InvoiceDetailBean.DataBean, BaseViewHolder> {

    public InvoiceDetailAdapter(List<InvoiceDetailBean.DataBean> data) {
        super(R.layout.item_invoice_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceDetailBean.DataBean resultBean) {
        helper.setText(R.id.billAmount, "¥" + StringUtil.formatNumber(resultBean.getBillAmount()));
        helper.setText(R.id.issueDate, resultBean.getIssueDate());
        helper.setText(R.id.contractNo, resultBean.getContractNo());
        helper.setText(R.id.trackingNum, resultBean.getTrackingNum());

    }
}
