/*
 * Presenter that requests the offset list through ApiManager and hands each successful result to
 * the view's showList; its lifecycle callbacks are empty overrides.
 */
package com.obdanor.customerservice.bundle.business.offset.impl

import androidx.lifecycle.LifecycleOwner
import com.obdanor.customerservice.bean.OffsetListBean
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.netApi.contract.OffsetContract

/**
 * 冲抵页面
 */
class OffsetImp : OffsetContract.Presenter() {
    /**
     * 加载冲抵列表
     */
    fun loadOffsets(params: Map<String, String>) {
        // The params map is passed through unchanged; only onNext is overridden, so errors get
        // whatever handling SubscriberFactory provides.
        ApiManager.getInstance().fetchOffsetList(params, object : SubscriberFactory<OffsetListBean>() {
            override fun onNext(o: OffsetListBean) {
                view.showList(o)
            }
        })
    }


    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

}
