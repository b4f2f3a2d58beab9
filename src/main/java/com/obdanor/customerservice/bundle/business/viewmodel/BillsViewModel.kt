/*
 * Exposes a bill summary, a page of new bills and an overdue flag as LiveData for a screen to
 * observe. The init block registers one repository callback for each of the three, so a load call
 * only starts a fetch, and its result arrives later through the matching LiveData rather than as a
 * return value. The callbacks use postValue, so they can deliver from any thread.
 */
package com.obdanor.customerservice.bundle.business.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obdanor.customerservice.base.BaseViewModel
import com.obdanor.customerservice.bean.BuBillMainBean
import com.obdanor.customerservice.bean.NewBillsListBean
import com.obdanor.customerservice.bean.OverdueTopBean
import com.obdanor.customerservice.bundle.business.repository.BusinessRepository
import com.selmeria.library.util.StringUtil

class BillsViewModel : BaseViewModel() {
    private val repository by lazy {
        BusinessRepository()
    }

    /**
     * Every loadNewBills call reuses this map: it overwrites all three keys and then passes the
     * same map instance to the repository.
     */
    private val params = mutableMapOf<String, String>()

    private val buBillMainLiveData = MutableLiveData<BuBillMainBean>()

    private val newBillsLiveData = MutableLiveData<NewBillsListBean>()

    private val overdueLiveData = MutableLiveData<Boolean>()

    fun getBuBillMainLiveData(): MutableLiveData<BuBillMainBean> {
        return buBillMainLiveData
    }

    fun getNewBillsLiveData(): MutableLiveData<NewBillsListBean> {
        return newBillsLiveData
    }

    fun getOverdueLiveData(): MutableLiveData<Boolean> {
        return overdueLiveData
    }

    init {
        repository.observeBuBillMain { buBillMainBean ->
            buBillMainLiveData.postValue(buBillMainBean)
        }

        repository.observeNewBills { newBillListBean ->
            newBillsLiveData.postValue(newBillListBean)
        }



        // Turns the overdue total into a flag: a blank value gives false, "12.50" gives true, and
        // "0" or a negative amount gives false.
        repository.observeOverdueTop { overdueBean ->
            if(!StringUtil.isBlank(overdueBean.countOverDueAmt)){
                val data = overdueBean.countOverDueAmt.toDouble()
                overdueLiveData.postValue(data > 0.00)
            } else {
                overdueLiveData.postValue(false)
            }
        }

    }

    fun loadBillMain(compId : String) {
        repository.fetchBuBillMain(compId)
    }

    fun loadNewBills(compId: String, currentPage: Int,pageSize : Int) {
        params["compId"] = compId
        params["currentPage"] = currentPage.toString()
        params["pageSize"] = pageSize.toString()
        repository.fetchNewBillsList(params)
    }


    fun loadOverdueTop(compId: String){
         repository.fetchOverdueTop(compId)
    }

}
