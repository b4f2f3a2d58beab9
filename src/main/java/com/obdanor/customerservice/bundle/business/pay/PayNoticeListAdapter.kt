/*
 * Binds each pay notice to a row showing its contract number, end date and a repayment summary.
 * The summary comes from a string resource formatted with paymentNum and returnedNum as its two
 * arguments. The list activity supplies the data and handles the detail button.
 */
package com.obdanor.customerservice.bundle.business.pay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.PayNoticeListBean

class PayNoticeListAdapter(data: MutableList<PayNoticeListBean.PayNoticeBean>) :
    BaseQuickAdapter<PayNoticeListBean.PayNoticeBean, BaseViewHolder>(
        R.layout.item_pay_notice_list,
        data
    ) {

    override fun convert(holder: BaseViewHolder, bean: PayNoticeListBean.PayNoticeBean) {
        holder.setText(R.id.tv_contract_code, bean.contractNo)
        holder.setText(R.id.tv_contract_end_date, bean.endTime)
        // The order of the arguments must match the placeholders in the string resource.
        val repaymentText =
            context.getString(R.string.item_repayment_num, bean.paymentNum, bean.returnedNum)
        holder.setText(R.id.tv_contract_perform_info, repaymentText)
    }
}
