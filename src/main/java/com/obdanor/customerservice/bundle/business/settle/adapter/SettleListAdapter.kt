/*
 * Binds settlement contracts to rows of item_settle, filling each row with the contract number,
 * end time and a formatted amount.
 */
package com.obdanor.customerservice.bundle.business.settle.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.SettleListBean
import com.selmeria.library.util.StringUtil

class SettleListAdapter(beans: MutableList<SettleListBean.DataBean>) : BaseQuickAdapter<SettleListBean.DataBean, BaseViewHolder>(
    R.layout.item_settle, beans) {

    /**
     * Keeps the constructor's list as a read-only property, so callers can read the items without
     * going through the adapter API.
     */
    public val dataList: List<SettleListBean.DataBean> = beans

    override fun convert(helper: BaseViewHolder, item: SettleListBean.DataBean) {
        // Puts the yuan sign and a space in front of the number as StringUtil formats it.
        val amountWithUnit = "¥ " + StringUtil.formatNumber(item.getContractAmount())
        helper.setText(R.id.item_settle_contract_name, item.getContractNo())
            .setText(R.id.item_settle_contract_expire, item.getEndTime())
            .setText(R.id.item_settle_contract_money, amountWithUnit)
    }
}
