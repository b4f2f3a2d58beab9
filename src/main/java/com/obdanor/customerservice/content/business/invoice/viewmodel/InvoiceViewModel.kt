package com.obdanor.customerservice.content.business.invoice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obdanor.customerservice.base.BaseViewModel
import com.obdanor.customerservice.bean.NewInvoiceBean
import com.obdanor.customerservice.bean.NewInvoicePageBean
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.zenvetia.base.dialog.YearRangeDialog
import com.zenvetia.base.entity.DataLoadType
import java.util.Calendar

/**
 * The e-invoice query: the company's contracts with invoices issued in a range of years, a page
 * at a time.
 */
class InvoiceViewModel : BaseViewModel() {

    /** This year to this year, until the user picks another range. */
    var range = Calendar.getInstance().get(Calendar.YEAR).let { YearRangeDialog.Range(it, it) }

    var loadType = DataLoadType.ReFresh

    var page = 1

    val invoiceList = MutableLiveData<NewInvoicePageBean<NewInvoiceBean>>()

    fun queryInvoices(startYear: Int, endYear: Int) {
        ApiManager.getInstance().fetchYearInvoiceList(AppUtils.getLoginInfo().compId, page.toString(), PAGE_SIZE.toString(),
            startYear.toString(), endYear.toString(), object : SubscriberFactory<NewInvoicePageBean<NewInvoiceBean>>() {
                override fun onNext(result: NewInvoicePageBean<NewInvoiceBean>) {
                    invoiceList.postValue(result)
                }
            })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
