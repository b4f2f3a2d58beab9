/*
 * Binds each contract file entry into a grid cell: the file name goes into the text view, and the
 * file type code is compared by string equality against the ContractFileTypes getters to pick the
 * cell's icon. ContractListAdapter feeds each contract's file list into it.
 */
package com.obdanor.customerservice.bundle.business.contract

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.ContractListBean

class ContractFileListAdapter(
    data: MutableList<ContractListBean.CourtBean.ContractDetailFile>
) : BaseQuickAdapter<ContractListBean.CourtBean.ContractDetailFile, BaseViewHolder>(R.layout.item_contract_file_list, data) {
    /**
     * The name is set before the type check so that the contract branch can overwrite it with its
     * fixed label; reversing the order would show the raw file name for contract entries.
     */
    override fun convert(helper: BaseViewHolder, item: ContractListBean.CourtBean.ContractDetailFile) {
        helper.setText(R.id.tv_item_contract_file, item.fileName)
        val type = item.fileType
        if (type == ContractFileTypes.getContractType()) {
            helper.setImageResource(R.id.iv_item_icon_contract_file, R.mipmap.icon_item_contract_file)
            helper.setText(R.id.tv_item_contract_file, "合同")
        } else if (type == ContractFileTypes.getExtensionType()) {
            helper.setImageResource(R.id.iv_item_icon_contract_file, R.mipmap.icon_item_extension_file)
        } else if (type == ContractFileTypes.getAdditionalType()) {
            helper.setImageResource(R.id.iv_item_icon_contract_file, R.mipmap.icon_item_additional_file)
        } else if (type == ContractFileTypes.getRepaymentType()) {
            helper.setImageResource(R.id.iv_item_icon_contract_file, R.mipmap.icon_item_repayment_file)
        }
    }
}
