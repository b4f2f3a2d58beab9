/*
 * Loads the offset list through ApiClient with the caller's parameters and passes the result to
 * the presenter's view, while the four lifecycle callbacks have empty bodies, so nothing is set up
 * or released with the owner.
 */
package com.obdanor.customerservice.content.business.offset.impl

import androidx.lifecycle.LifecycleOwner

import com.obdanor.customerservice.bean.OffsetListBean
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.contract.OffsetContract

class OffsetImp : OffsetContract.Presenter() {

    override fun loadOffsets(params: Map<String, String>) {
        ApiClient.getInstance().getOffsetList(params, object : SubscriberFactory() {
            override fun onNext(o: Any) {
                // onNext delivers an untyped object, and this cast throws if it is not an
                // OffsetListBean.
                onOffsetLoaded(o as OffsetListBean)
            }

            fun onOffsetLoaded(listBean: OffsetListBean) {
                mView.showOffsetList(listBean)
            }
        })
    }

    override fun onOwnerCreate(owner: LifecycleOwner) {

    }

    override fun onOwnerStart(owner: LifecycleOwner) {

    }

    override fun onOwnerResume(owner: LifecycleOwner) {

    }

    override fun onOwnerDestroy(owner: LifecycleOwner) {

    }
}
