/*
 * Binds each settlement application record to a row of item_settle_apply_record, showing only its
 * creation time; the list given to the constructor becomes the adapter's data.
 */
package com.obdanor.customerservice.bundle.business.settle.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.SettleApplyRecord

/**
 * 结清申请记录adapter
 */
class SettleApplyRecordAdapter(settleApplyRecords: MutableList<SettleApplyRecord>) :
    BaseQuickAdapter<SettleApplyRecord, BaseViewHolder>(R.layout.item_settle_apply_record, settleApplyRecords) {

    override fun convert(helper: BaseViewHolder, item: SettleApplyRecord) {
        helper.setText(R.id.tv_apply_record_time, item.getCreateTime())
    }
}
