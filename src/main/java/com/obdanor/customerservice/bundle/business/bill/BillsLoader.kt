/*
 * Wraps three bill-related requests, each forwarding its parsed response to a matching callback
 * property. The loader keeps no data. The caller must assign overdueTopSuccess, billMainSuccess
 * and billsListSuccess before the matching response arrives, because invoking an unassigned
 * lateinit property throws.
 */
package com.obdanor.customerservice.bundle.business.bill

import com.obdanor.customerservice.bean.BuBillMainBean
import com.obdanor.customerservice.bean.NewBillsListBean
import com.obdanor.customerservice.bean.OverdueTopBean
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory

class BillsLoader {
    lateinit var overdueTopSuccess: (OverdueTopBean) -> Unit
    lateinit var billMainSuccess: (BuBillMainBean) -> Unit
    lateinit var billsListSuccess: (NewBillsListBean) -> Unit

    /**
     * The company id is passed straight to fetchBuBillMain, and only a successful onNext reaches
     * billMainSuccess.
     */
    fun loadBillMain(compId: String) {
        ApiManager.getInstance().fetchBuBillMain(compId,
            object : SubscriberFactory<BuBillMainBean>() {
                public override fun onNext(value: BuBillMainBean) {
                    this.onBillMain(value)
                }

                fun onBillMain(billMain: BuBillMainBean) {
                    billMainSuccess.invoke(billMain)
                }
            }
        )
    }
    /**
     * params go to the request unchanged, so paging and filter keys are up to the caller.
     */
    fun loadBillsList(params: Map<String, String>) {
        ApiManager.getInstance().fetchNewBillsList(params,
            object : SubscriberFactory<NewBillsListBean>() {
                public override fun onNext(value: NewBillsListBean) {
                    this.onBillsList(value)
                }
                fun onBillsList(billList: NewBillsListBean) {
                    billsListSuccess.invoke(billList)
                }
            }
        )
    }
    fun loadOverdueTop(compId: String) {
        ApiManager.getInstance().fetchOverdueTop(compId,object : SubscriberFactory<OverdueTopBean>() {
            override fun onNext(value: OverdueTopBean) {
                onOverdueTop(value)
            }
            fun onOverdueTop(o: OverdueTopBean) {
                overdueTopSuccess.invoke(o)
            }
        })
    }

}
