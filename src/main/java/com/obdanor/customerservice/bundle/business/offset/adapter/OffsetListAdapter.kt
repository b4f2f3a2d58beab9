/*
 * Binds each offset entry to an item_list_offset row, filling contract number, end time, formatted
 * contract amount and offset time, then showing one of two status badges. BaseQuickAdapter reuses
 * rows, so every bind sets both badges explicitly.
 */
package com.obdanor.customerservice.bundle.business.offset.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.OffsetListBean
import com.selmeria.library.util.StringUtil

class OffsetListAdapter(offsetBeans: MutableList<OffsetListBean.DataBean>) :
    BaseQuickAdapter<OffsetListBean.DataBean, BaseViewHolder>(R.layout.item_list_offset, offsetBeans) {
    override fun convert(holder: BaseViewHolder, bean: OffsetListBean.DataBean) {
        holder
            .setText(R.id.contract_name, bean.contractNo)
            .setText(R.id.contract_expire, bean.endTime)
            .setText(R.id.contract_money, StringUtil.formatCurrency(bean.contractAmount))
            .setText(R.id.offset_date, bean.offsetTime)
        // Only the exact string "0" counts as in progress; null or any other value takes the
        // finished branch.
        if (bean.isEnd == "0") {//进行中
            holder.setVisible(R.id.onGoing, true)
            holder.setGone(R.id.done, true)
        } else {//已办结
            holder.setVisible(R.id.done, true)
            holder.setGone(R.id.onGoing, true)
        }
    }
}
