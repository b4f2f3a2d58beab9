/*
 * A toolbar screen that sets a fixed title, inflates the gift layout and sends taps on the receive
 * button to onSubmitClick.
 */
package com.obdanor.customerservice.content.detail

import android.view.View
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.ActivityDetailGiftBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.selmeria.library.basemvp.BasePresenterImpl

class DetailGiftActivity : BaseTooBarActivity<ActivityDetailGiftBinding, BasePresenterImpl>() {
  override fun initTitle() {
    setToolbarTitle("新春礼品领取")
  }

  override fun initListeners() {
    binding.btnReceive.setOnClickListener { onSubmitClick(it) }
  }

  private fun onSubmitClick(view: View) {
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_detail_gift
  }

  companion object
}
