/*
 * Shows one contract per row from NewInvoiceBean: its number, its invoice count as "发票N张" and its
 * sum with a ¥ prefix.
 */
package com.obdanor.customerservice.content.business.invoice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.NewInvoiceBean

/**
 * The e-invoice query's rows: a contract, how many invoices it has and their sum.
 */
class InvoiceAdapter(data: MutableList<NewInvoiceBean>) :
    BaseQuickAdapter<NewInvoiceBean, BaseViewHolder>(R.layout.item_new_invoice, data) {

    override fun convert(holder: BaseViewHolder, item: NewInvoiceBean) {
        // Values go in through string templates unformatted, so a null field would show as "null".
        holder.setText(R.id.tv_contract_no, item.contractNo)
            .setText(R.id.tv_invoice_num, "发票${item.invoiceNum}张")
            .setText(R.id.tv_invoice_amount, "¥${item.invoiceAmount}")
    }
}
