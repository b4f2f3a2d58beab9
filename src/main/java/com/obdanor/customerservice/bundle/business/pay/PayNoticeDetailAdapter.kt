/*
 * Binds each pay-notice period to a row with its period number, repayment date and formatted
 * contract amount, and shows a checkbox in place of the look view only while edit mode is on.
 * Selection lives in each bean's isSelected flag. The adapter also keeps a single all-selected
 * flag, which the checkbox listener recomputes and reports through onAllSelectedChanged; that
 * callback must be assigned before the user can toggle a box. selectAll, deselectAll and resetData
 * change the flags in bulk, and getSelectedPeriods joins the chosen periods for callers.
 */
package com.obdanor.customerservice.bundle.business.pay

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.PayNoticeDetailBean
import com.selmeria.library.util.StringUtil

class PayNoticeDetailAdapter(data: MutableList<PayNoticeDetailBean>) :
    BaseQuickAdapter<PayNoticeDetailBean, BaseViewHolder>(
        R.layout.item_pay_notice_detail,
        data
    ) {

    /**
     * Chooses, for every bound row, between the checkbox and the look view; setEdit rebinds all
     * rows so the switch takes effect at once.
     */
    private var isEdit = false

    fun setEdit(edit: Boolean) {
        isEdit = edit
        notifyDataSetChanged()
    }

    /**
     * Aggregate of the per-bean flags; convert never recomputes it, only the checkbox listener and
     * the bulk methods update it.
     */
    private var isAllSelected = false
    lateinit var onAllSelectedChanged: (Boolean) -> Unit

    fun getAllSelected(): Boolean {
        return isAllSelected
    }

    override fun convert(holder: BaseViewHolder, bean: PayNoticeDetailBean) {
        if (isEdit) {
            holder.setVisible(R.id.check_box, true)
            holder.setGone(R.id.tv_look, true)
        } else {
            holder.setGone(R.id.check_box, true)
            holder.setVisible(R.id.tv_look, true)
        }
        // A value of "1" marks the current period, which gets the tip image.
        if (bean.isNow == "1") {
            holder.setVisible(R.id.img_current_tip, true)
        } else {
            holder.setGone(R.id.img_current_tip, true)
        }

        // Alternates row backgrounds by position, so positions 0, 2, 4 are tinted and 1, 3, 5 are
        // white.
        if (holder.layoutPosition % 2 == 0) {
            holder.setBackgroundResource(R.id.cl_item_record, R.color.color_F7F9FC)
        } else {
            holder.setBackgroundResource(R.id.cl_item_record, R.color.white)
        }

        holder.setText(R.id.tv_num, bean.periods)
            .setText(R.id.tv_pay_date, bean.repaymentDate)
            .setText(R.id.tv_pay_money, StringUtil.formatNumber(bean.contractAmount.toString()))
        val checkBox = holder.getView<CheckBox>(R.id.check_box)
        // a recycled view still carries the listener of the item bound before
        checkBox.setOnCheckedChangeListener(null)
        // Set while no listener is attached, so restoring the bean's state does not fire the
        // selection logic.
        checkBox.isChecked = bean.isSelected
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            bean.isSelected = isChecked
            // Stops at the first unselected bean; for example, flags [true, false, true] give
            // false at index 1. On empty data the loop never runs and the previous value is kept.
            for (item in data) {
                if (!item.isSelected) {
                    isAllSelected = false
                    break
                }
                isAllSelected = true
            }
            onAllSelectedChanged(isAllSelected)
        }
    }

    /**
     * Joins selected periods in list order with commas, so periods "1" and "3" give "1,3"; with
     * none selected it returns an empty string.
     */
    fun getSelectedPeriods(): String {
        val sb = StringBuilder()
        for (detailBean in data) {
            if (detailBean.isSelected) {
                sb.append(detailBean.periods).append(",")
            }
        }
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

    fun deselectAll() {
        for (detailBean in data) {
            detailBean.isSelected = false
        }
        isAllSelected = false
        // Guarded because bulk deselection may run before any callback has been assigned.
        if (::onAllSelectedChanged.isInitialized) {
            onAllSelectedChanged(false)
        }
        notifyDataSetChanged()
    }

    /**
     * Clears the rows and the all-selected state before the periods are loaded again.
     */
    fun resetData() {
        isAllSelected = false
        setList(null)
    }

    /**
     * Unlike deselectAll, this does not call onAllSelectedChanged.
     */
    fun selectAll() {
        for (detailBean in data) {
            detailBean.isSelected = true
        }
        isAllSelected = true
        notifyDataSetChanged()
    }
}
