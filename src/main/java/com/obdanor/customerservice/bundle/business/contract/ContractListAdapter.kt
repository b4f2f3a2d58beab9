/*
 * Binds each contract card with its number, amount, end time and periods fulfilled, plus a nested
 * two-column grid of its files driven by ContractFileListAdapter. The nested adapter is created
 * once per item view and reused on later binds, and each bind hands it the current contract's list
 * and a fresh click listener. A tap on a file is logged through trackFileClick and then opens
 * ContractFileProgressActivity, shows a toast, or opens ContractDetailActivity with that file's
 * fields.
 */
package com.obdanor.customerservice.bundle.business.contract

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.ContractListBean
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.util.DensityUtil
import com.selmeria.library.util.StringUtil
import com.selmeria.library.util.ToastUtil
import com.umeng.analytics.MobclickAgent

class ContractListAdapter(list: MutableList<ContractListBean.CourtBean>?) :
    BaseQuickAdapter<ContractListBean.CourtBean, BaseViewHolder>(R.layout.item_contract_list, list) {

    /**
     * Used as the source name for AppUtils.logObjectEvent calls in trackFileClick.
     */
    private val tag = javaClass.simpleName

    override fun convert(helper: BaseViewHolder, item: ContractListBean.CourtBean) {
        helper.setText(R.id.number, item.contractNo)
        helper.setText(R.id.tv_contract_money, "￥" + StringUtil.formatNumber(item.contractAmount.toString()))
        helper.setText(R.id.end_time, item.endTime)
        // Builds a line such as "共12期，已履行3期" from paymentNum 12 and returnedNum 3.
        helper.setText(R.id.performance, "共${item.paymentNum}期，已履行${item.returnedNum}期")
        val contractFileRV = helper.getView<RecyclerView>(R.id.rl_contract_file)
        // Without files, show a single contract entry as placeholder
        if (item.contractDetailFileList.isEmpty()) {
            val empty = ContractListBean.CourtBean.ContractDetailFile()
            // The contract type code gives the placeholder the contract icon and label. It is
            // added to the item's own list, so it is still there on later binds and the isEmpty
            // check does not add it a second time.
            empty.fileType = ContractFileTypes.getContractType()
            item.contractDetailFileList.add(empty)
        }
        // Item views are reused, so the adapter, grid manager and spacing decoration are set up
        // only on first bind. Adding the decoration on every bind would stack the 16dp spacing
        // again each time.
        if (contractFileRV.adapter == null) {
            val adapter = ContractFileListAdapter(item.contractDetailFileList)
            contractFileRV.adapter = adapter
            contractFileRV.layoutManager = GridLayoutManager(contractFileRV.context, 2)
            val margin = DensityUtil.dp2px(contractFileRV.context, 16)
            contractFileRV.addItemDecoration(SpaceItemDecoration(margin))
        }
        val adapter = contractFileRV.adapter as ContractFileListAdapter
        // Replaces whatever file list a previous contract left in this reused view with the
        // current contract's list.
        adapter.setList(item.contractDetailFileList)
        // Set again on each bind so that the closure captures the current item. Position indexes
        // into item.contractDetailFileList, the same list just handed to the nested adapter.
        adapter.setOnItemClickListener(OnItemClickListener { mAdapter, view, position ->
            trackFileClick(item.contractNo, item.contractDetailFileList[position].fileType)
            // When isProcess is "0", the first cell opens the progress screen whatever its type.
            // For example, a tap at position 0 opens progress, while a tap at position 1 falls
            // through to the checks below.
            if (item.isProcess == "0" && position == 0) {
                ContractFileProgressActivity.start(adapter.context, item)
            } else if (item.contractDetailFileList.isEmpty() || item.contractDetailFileList[0].fileId.isNullOrEmpty()) {
                ToastUtil.showShortToast(adapter.context, "暂无合同信息")
            } else {
                val file = item.contractDetailFileList[position]
                // The contract entry gets the same fixed label the grid shows. This write goes
                // into the item's own list entry.
                if (file.fileType == ContractFileTypes.getContractType()) {
                    file.fileName = "合同"
                }
                ContractDetailActivity.start(adapter.context, item.contractNo, file.fileId, file.fileType, file.fileContent, file.emailNum, file.fileName)
            }
        })
    }

    /**
     * Each of the four known type codes sends one internal event with the contract number and one
     * MobclickAgent event. Any other type sends nothing.
     */
    private fun trackFileClick(contractNo: String, fileType: String) {
        if (fileType == ContractFileTypes.getContractType()) {
            AppUtils.logObjectEvent(tag, "13704", contractNo)
            MobclickAgent.onEvent(context, "contract_main")
        } else if (fileType == ContractFileTypes.getAdditionalType()) {
            AppUtils.logObjectEvent(tag, "13705", contractNo)
            MobclickAgent.onEvent(context, "contract_repair")
        } else if (fileType == ContractFileTypes.getExtensionType()) {
            AppUtils.logObjectEvent(tag, "13706", contractNo)
            MobclickAgent.onEvent(context, "contract_extension")
        } else if (fileType == ContractFileTypes.getRepaymentType()) {
            AppUtils.logObjectEvent(tag, "13707", contractNo)
            MobclickAgent.onEvent(context, "contract_repay")
        }
    }
}
