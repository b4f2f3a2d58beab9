/*
 * Lists consultation letters, showing each letter's base and receipt dates plus a reply-state
 * icon, label and color chosen from isReply.
 */
package com.obdanor.customerservice.bundle.business.consult

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.ConsultListBean

/**
 * items is the same list instance passed to the base adapter.
 */
class ConsultAdapter(private var items: MutableList<ConsultListBean.DataBean>) :
    BaseQuickAdapter<ConsultListBean.DataBean, BaseViewHolder>(R.layout.item_consult, items) {
    /**
     * The dates are bound first; the when then sets icon, label and color together, so the three
     * stay in step for 0, 1 and 2.
     */
    override fun convert(holder: BaseViewHolder, item: ConsultListBean.DataBean) {
        holder.setText(R.id.tv_consult_base_date, item.baseDate)
            .setText(R.id.tv_consult_receiving_date, item.receiveDate)
        // isReply values other than 0, 1 and 2 match no branch, so this call sets none of the
        // three views.
        when (item.isReply) {
            2 -> {//无需回函
                holder.setImageResource(R.id.img_consult_mail_state, R.mipmap.icon_consult_null)
                    .setText(R.id.tv_mail_state, "无需回函")
                    .setTextColor(R.id.tv_mail_state, Color.parseColor("#EA5A45"))
            }
            1 -> { //已回函寄出
                holder.setImageResource(R.id.img_consult_mail_state, R.mipmap.icon_consult_in)
                    .setText(R.id.tv_mail_state, "已回函寄出")
                    .setTextColor(R.id.tv_mail_state, Color.parseColor("#3BAD33"))
            }
            0 -> { //已收件
                holder.setImageResource(R.id.img_consult_mail_state, R.mipmap.icon_consult_done)
                    .setText(R.id.tv_mail_state, "已收件")
                    .setTextColor(R.id.tv_mail_state, Color.parseColor("#6090FF"))
            }
        }
    }
}
