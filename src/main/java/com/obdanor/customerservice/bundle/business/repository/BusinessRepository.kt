package com.obdanor.customerservice.bundle.business.repository

import com.obdanor.customerservice.bean.BuBillMainBean
import com.obdanor.customerservice.bean.NewBillsListBean
import com.obdanor.customerservice.bean.OverdueTopBean
import com.obdanor.customerservice.bundle.business.bill.BillsLoader

/**
 * 业务repository: the business tab's bill requests, through BillsLoader. Each observe call sets the
 * callback that every later result of its fetch is handed to.
 */
class BusinessRepository {
    private val loader = BillsLoader()

    fun observeBuBillMain(callback: (BuBillMainBean) -> Unit) {
        loader.billMainSuccess = callback
    }

    fun observeNewBills(callback: (NewBillsListBean) -> Unit) {
        loader.billsListSuccess = callback
    }

    fun observeOverdueTop(callback: (OverdueTopBean) -> Unit) {
        loader.overdueTopSuccess = callback
    }

    fun fetchBuBillMain(compId: String) {
        loader.loadBillMain(compId)
    }

    fun fetchNewBillsList(params: Map<String, String>) {
        loader.loadBillsList(params)
    }

    fun fetchOverdueTop(compId: String) {
        loader.loadOverdueTop(compId)
    }
}
