/*
 * fetch asks for one page of a contract's invoices and posts that page to listResult. sendEmail
 * sends the chosen serial numbers as JSON and tells the user the outcome by toast. Nothing here
 * changes page or loadType, so callers set them before fetching.
 */
package com.obdanor.customerservice.content.business.invoice.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdanor.customerservice.MyApplication
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseViewModel
import com.obdanor.customerservice.bean.NewInvoiceItemBean
import com.obdanor.customerservice.bean.NewInvoicePageBean
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.newtouch.network.model.BaseResponse
import com.selmeria.library.util.GsonUtil
import com.zenvetia.base.entity.DataLoadType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * One contract's e-invoices, a page at a time, and sending chosen invoices to an e-mail address.
 */
class InvoiceViewModel2 : BaseViewModel() {

    /**
     * Not read in this class; it keeps the refresh-or-more state between calls.
     */
    var loadType = DataLoadType.ReFresh

    /**
     * Starts at 1 and is sent as-is with each fetch; the caller advances it to load the next page.
     */
    var page = 1

    private val listResult = MutableLiveData<NewInvoicePageBean<NewInvoiceItemBean>>()

    fun getListResult(): LiveData<NewInvoicePageBean<NewInvoiceItemBean>> = listResult

    fun fetch(contractNo: String) {
        ApiManager.getInstance().fetchEInvoiceList(contractNo, page.toString(), PAGE_SIZE.toString(),
            object : SubscriberFactory<NewInvoicePageBean<NewInvoiceItemBean>>() {
                override fun onNext(result: NewInvoicePageBean<NewInvoiceItemBean>) {
                    // postValue works from any thread. If several pages are posted before the main
                    // thread runs, only the latest reaches observers.
                    listResult.postValue(result)
                }
            })
    }

    /**
     * Sends {email, contractNo, serialNos}; the server's message is shown when it refuses.
     */
    fun sendEmail(email: String, contractNo: String, serialNos: List<String>) {
        // serialNos becomes a JSON array within the object.
        val json = GsonUtil.toJson(mapOf("email" to email, "contractNo" to contractNo, "serialNos" to serialNos))
        ApiManager.getInstance().submitInvoiceEmail(json.toRequestBody("application/json;charset=utf-8".toMediaType()),
            object : SubscriberFactory<Response<Void>>() {
                override fun onNext(response: Response<Void>) {
                    val errorBody = response.errorBody()
                    // Retrofit gives an errorBody only for a non-2xx answer, so null here means
                    // the send was accepted.
                    if (errorBody == null) {
                        AppUtils.showToast(MyApplication.getAppContext().getString(R.string.send_pdf_success))
                    } else {
                        // string() consumes the body, so it is read once and kept in text.
                        val text = errorBody.string()
                        // Shows the parsed message when there is one, otherwise the raw body text.
                        AppUtils.showToast(GsonUtil.fromJson(text, BaseResponse::class.java)?.message ?: text)
                    }
                }
            })
    }

    companion object {
        /**
         * Sent as the page size on every fetch.
         */
        const val PAGE_SIZE = 10
    }
}
