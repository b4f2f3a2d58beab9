/*
 * Renders the progress history of one consultation letter. Each row shows the time, the message
 * converted through HtmlUtil, a title picked from isReply, and two images whose visibility depends
 * on the list size and the item's index.
 */
package com.obdanor.customerservice.bundle.business.consult

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.ConsultProgressBean
import com.zenvetia.base.util.HtmlUtil

class ConsultProgressAdapter(items: MutableList<ConsultProgressBean>) :
    BaseQuickAdapter<ConsultProgressBean, BaseViewHolder>(R.layout.item_consult_progress_detail, items) {
    override fun convert(holder: BaseViewHolder, item: ConsultProgressBean) {
        holder.setText(R.id.item_tv_time, item.msgDate)
            .setText(R.id.item_tv_msg, HtmlUtil.toColoredHtml(item.msgContent))
        when (item.isReply) {
            2 -> {//无需回函
                holder.setText(R.id.item_tv_title, "无需回函")
            }
            1 -> { //已回函寄出
                holder.setText(R.id.item_tv_title, "已回函寄出")
            }
            0 -> { //已收件
                holder.setText(R.id.item_tv_title, "已收件")
            }
        }
        // item_img_pg3 shows only when the list holds exactly one entry; item_img_pg2 hides only
        // for the entry found at index 1, and indexOf returns the first equal entry.
        holder.setVisible(R.id.item_img_pg3, data.size == 1)
        holder.setVisible(R.id.item_img_pg2, data.indexOf(item) != 1)
    }
}
