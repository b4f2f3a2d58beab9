package com.obdanor.customerservice.bean

import com.google.gson.annotations.SerializedName

/**
 * 电子发票查询: one page of rows and the server's total.
 */
class NewInvoicePageBean<T>(
    @SerializedName("count") val total: Int = 0,
    @SerializedName("data") val items: List<T>? = null
)

/**
 * A contract with e-invoices issued in the years asked for: how many and their sum.
 */
class NewInvoiceBean(
    val contractNo: String = "",
    val invoiceNum: String = "",
    val invoiceAmount: String = ""
)

/**
 * One e-invoice of a contract; pdfUrl is where its PDF is served.
 */
class NewInvoiceItemBean(
    val serialNo: String = "",
    val billAmount: String = "",
    val issueDate: String = "",
    val pdfUrl: String = ""
)
