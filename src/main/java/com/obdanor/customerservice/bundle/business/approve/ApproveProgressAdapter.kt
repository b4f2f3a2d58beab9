/*
 * Shows approval-progress entries in a list, binding four text fields of each entry into one row
 * of the item_approve_pg layout.
 */
package com.obdanor.customerservice.bundle.business.approve

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.ApproveProgressListBean

class ApproveProgressAdapter(data: MutableList<ApproveProgressListBean.ApprovePgBean>) :
    BaseQuickAdapter<ApproveProgressListBean.ApprovePgBean, BaseViewHolder>(R.layout.item_approve_pg, data) {

    override fun convert(holder: BaseViewHolder, item: ApproveProgressListBean.ApprovePgBean) {
        // Each setText returns the holder, so the chain fills progress, product, application date
        // and mdno in turn.
        holder.setText(R.id.tv_progress_show, item.progress)
            .setText(R.id.tv_product_code, item.product)
            .setText(R.id.tv_apply_date, item.applDate)
            .setText(R.id.tv_send_code, item.mdno)
    }
}
