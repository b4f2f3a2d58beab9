/*
 * Shows a full-screen guide image and title for one of two features, chosen by the integer that
 * start passes as the "GUIDE" extra: 1 for e-signing, 2 for the remittance voucher feature.
 * initPresenter reads the extra into guide and sets the image. initBinding sets the title from the
 * same field.
 */
package com.obdanor.customerservice.content.business.remit

import android.app.Activity
import android.content.Intent
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.FunctionGuideBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.selmeria.library.basemvp.BasePresenterImpl

class FunctionGuideActivity : BaseTooBarActivity<FunctionGuideBinding, BasePresenterImpl>() {

    companion object {
        /**
         * @param type 1电子签约  2汇款凭证功能
         */
        @JvmStatic
        fun start(activity: Activity, type: Int) {
            val intent = Intent(activity, FunctionGuideActivity::class.java)
            intent.putExtra("GUIDE", type)
            activity.startActivity(intent)
        }
    }

    private var guide = 1
    override fun initPresenter() {
        // A missing extra falls back to 1. Any value other than 1 or 2 matches no branch, so the
        // image view is left untouched.
        guide = intent.getIntExtra("GUIDE", 1)
        when (guide) {
            1 -> binding.ivGuide.setImageResource(R.drawable.bg_contract_guide)
            2 -> binding.ivGuide.setImageResource(R.drawable.img_remit_point)
        }
    }

    override fun initBinding() {

        // guide starts at 1, so if this runs before initPresenter has read the intent, the e-signing
        // title is shown.
        when (guide) {
            1 -> setTitleText("电子签约功能指引")
            2 -> setTitleText("汇款凭证功能指引")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_function_guide
    }
}
