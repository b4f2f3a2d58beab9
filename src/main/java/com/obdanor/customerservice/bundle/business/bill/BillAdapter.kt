/*
 * Renders a repayment schedule, one instalment per row, with striped backgrounds and a corner tip
 * on the first row. The repayment status then picks the text and colors, and for overdue rows it
 * overrides the stripe and tip set just before it, so the status step has to stay last.
 */
package com.obdanor.customerservice.bundle.business.bill

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.BillsDetailBean

class BillAdapter(list: MutableList<BillsDetailBean.MonthBillListVOListBean>?) : BaseQuickAdapter<BillsDetailBean.MonthBillListVOListBean, BaseViewHolder>(
    R.layout.item_bill, list) {
    override fun convert(holder: BaseViewHolder, item: BillsDetailBean.MonthBillListVOListBean) {
        holder.setText(R.id.periods, item.periods)
        holder.setText(R.id.duedate, item.dueDate)
        holder.setText(R.id.dueamount, item.dueAmount)
        //设置背景颜色
        if (holder.layoutPosition % 2 != 0) {
            holder.setBackgroundResource(R.id.ll_bottom, R.color.white)
        } else {
            holder.setBackgroundResource(R.id.ll_bottom, R.color.color_F7F9FC)
        }
        //设置第一个数据左上角提示
        holder.setGone(R.id.iv_tip, holder.layoutPosition != 0)
        if (holder.layoutPosition == 0) {
            holder.setBackgroundResource(R.id.iv_tip, R.mipmap.tips_yellow_n)
        }
        when (item.repaymentStatus) {
            "0" -> {
                // Status "0" puts the repayment date in the status column instead of a label.
                holder.setText(R.id.repaymentstatus, item.repaymentDate)
                holder.setTextColorRes(R.id.periods, R.color.color_313131)
                holder.setTextColorRes(R.id.duedate, R.color.color_313131)
                holder.setTextColorRes(R.id.dueamount, R.color.color_313131)
                holder.setTextColorRes(R.id.repaymentstatus, R.color.color_313131)
            }
            "1" -> {
                // Overdue rows replace the stripe with their own background and force the tip
                // visible, e.g. row 3 shows a red tip although the earlier step hid it.
                holder.setText(R.id.repaymentstatus, "已逾期")
                holder.setBackgroundResource(R.id.iv_tip, R.mipmap.tips_red_n)
                holder.setGone(R.id.iv_tip, false)
                holder.setBackgroundResource(R.id.ll_bottom, R.color.color_1AFF613C)
                holder.setTextColorRes(R.id.periods, R.color.color_EA5A45)
                holder.setTextColorRes(R.id.duedate, R.color.color_EA5A45)
                holder.setTextColorRes(R.id.dueamount, R.color.color_EA5A45)
                holder.setTextColorRes(R.id.repaymentstatus, R.color.color_EA5A45)
            }
            "2" -> {
                holder.setText(R.id.repaymentstatus, "未还款")
                holder.setTextColorRes(R.id.periods, R.color.color_3572FC)
                holder.setTextColorRes(R.id.duedate, R.color.color_3572FC)
                holder.setTextColorRes(R.id.dueamount, R.color.color_3572FC)
                holder.setTextColorRes(R.id.repaymentstatus, R.color.color_3572FC)
            }
            else -> {}
        }

    }
}
