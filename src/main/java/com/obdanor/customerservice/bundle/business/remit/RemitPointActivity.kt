/*
 * Shows a static guide screen with a title from R.layout.activity_remit_point, and start() opens
 * it from any Activity.
 */
package com.obdanor.customerservice.bundle.business.remit

import android.app.Activity
import android.content.Intent
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.RemitPointBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.selmeria.library.basemvp.BasePresenterImpl

class RemitPointActivity : BaseTooBarActivity<RemitPointBinding, BasePresenterImpl>() {
    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RemitPointActivity::class.java))
        }
    }

    override fun initBinding() {
        setTitleText("功能指引")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_remit_point
    }

    /**
     * The screen loads no data, so there is nothing to set up here.
     */
    override fun initPresenter() {

    }
}
