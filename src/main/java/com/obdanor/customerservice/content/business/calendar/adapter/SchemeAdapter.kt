package com.obdanor.customerservice.content.business.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.content.business.calendar.bean.SchemeDetailBean

/**
 * Schedule rows: type, name and a detail button; a row that starts a new day in the 30-day list
 * shows that day above it.
 */
class SchemeAdapter(data: MutableList<SchemeDetailBean>) :
    BaseQuickAdapter<SchemeDetailBean, BaseViewHolder>(R.layout.item_scheme, data) {

    override fun convert(holder: BaseViewHolder, item: SchemeDetailBean) {
        holder.setText(R.id.tv_date, item.rangeShowDate)
            .setGone(R.id.tv_date, !item.isShowDate)
            .setText(R.id.tv_type, item.scheduleSubtype.toString())
            .setText(R.id.tv_name, item.scheduleName)
    }
}
