/*
 * Shows the gift-collection layout under a fixed title and wires its gift button; this activity
 * reads no intent extras and makes no requests of its own.
 */
package com.obdanor.customerservice.bundle.detail

import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.GiftBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.selmeria.library.basemvp.BasePresenterImpl

class DetailGiftActivity : BaseTooBarActivity<GiftBinding, BasePresenterImpl>() {
    companion object {}


    override fun getLayoutId(): Int {
        return R.layout.activity_detail_gift
    }

    override fun initBinding() {
        setTitleText("新春礼品领取")
    }

    override fun initPresenter() {
        // Clicks on the gift button are consumed without an action.
        binding.btnGetGift.setOnClickListener { }
    }

}
