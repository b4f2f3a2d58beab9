/*
 * Binds each AvailableCreditDetail to one row of item_available_credit, showing its approval
 * number, its remaining amount with a ￥ prefix after StringUtil.formatNumber, and its maturity
 * date. The list given to the constructor is handed to BaseQuickAdapter, which calls convert once
 * for each row it shows.
 */
package com.obdanor.customerservice.bundle.business.surplus.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.AvailableCreditDetail
import com.selmeria.library.util.StringUtil

class AvailableCreditAdapter(beans : MutableList<AvailableCreditDetail> )  : BaseQuickAdapter<AvailableCreditDetail, BaseViewHolder>
    (R.layout.item_available_credit, beans ) {
    private var creditList: MutableList<AvailableCreditDetail>
    init {
        creditList = beans
    }
    override fun convert(holder: BaseViewHolder, item: AvailableCreditDetail) {
        holder.setText(R.id.tv_code, item.approvedNo)
                .setText(R.id.tv_available, "￥ ${StringUtil.formatNumber(item.remainedAmt.toString())}")
                .setText(R.id.tv_closed_date, item.maturityDate)
    }

}
