/*
 * Binds each ContractPgBeanItem into one row, setting title, date and content text as received
 * with no formatting. ContractFileProgressActivity owns the instance and replaces its data on
 * every load.
 */
package com.obdanor.customerservice.bundle.business.contract

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.ContractPgBeanItem

class ContractPgAdapter(items: MutableList<ContractPgBeanItem>) :
    BaseQuickAdapter<ContractPgBeanItem, BaseViewHolder>(R.layout.item_contract_pg, items) {


    override fun convert(holder: BaseViewHolder, item: ContractPgBeanItem) {
        holder.setText(R.id.item_tv_title, item.msgTitle)
        holder.setText(R.id.item_tv_time, item.msgDate)
        holder.setText(R.id.item_tv_msg, item.msgContent)
    }
}
