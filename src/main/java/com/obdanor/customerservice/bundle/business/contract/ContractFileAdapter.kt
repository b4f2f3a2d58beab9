package com.obdanor.customerservice.bundle.business.contract

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.ContractFileListBean

/**
 * One row per file of a contract: its name and date, with 在线查看 (ll_see) and 物流信息 (ll_ht).
 */
class ContractFileAdapter(list: MutableList<ContractFileListBean>?) :
    BaseQuickAdapter<ContractFileListBean, BaseViewHolder>(R.layout.item_contract_file, list) {

    override fun convert(holder: BaseViewHolder, item: ContractFileListBean) {
        holder.setText(R.id.tv_file_name, item.fileName)
        holder.setText(R.id.tv_modify_date, item.modifyDate)
    }
}
