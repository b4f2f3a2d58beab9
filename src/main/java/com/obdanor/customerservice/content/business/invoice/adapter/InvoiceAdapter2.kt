package com.obdanor.customerservice.content.business.invoice.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.NewInvoiceItemBean

/**
 * One contract's e-invoices, each with a check box; the checked ones are kept by serial number.
 */
class InvoiceAdapter2(data: MutableList<NewInvoiceItemBean>) :
    BaseQuickAdapter<NewInvoiceItemBean, BaseViewHolder>(R.layout.item_new_invoice2, data) {

    private val selected = linkedSetOf<String>()

    /** The serial numbers of the checked invoices, in the order they were checked. */
    val selectedItems: List<String>
        get() = selected.toList()

    fun selectAll(checked: Boolean) {
        selected.clear()
        if (checked) data.forEach { selected.add(it.serialNo) }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: NewInvoiceItemBean) {
        holder.setText(R.id.tv_serial_no, "发票号码：${item.serialNo}")
            .setText(R.id.tv_issue_date, "开票日期：${item.issueDate}")
            .setText(R.id.tv_bill_amount, "¥${item.billAmount}")
        val box = holder.getView<CheckBox>(R.id.cb_select)
        box.setOnCheckedChangeListener(null)
        box.isChecked = item.serialNo in selected
        box.setOnCheckedChangeListener { _, checked ->
            if (checked) selected.add(item.serialNo) else selected.remove(item.serialNo)
        }
    }
}
