/*
 * Shows a centered paper-request prompt. Confirm logs "16607" and posts the clicked view to
 * confirmClick, cancel logs "16608", and the close icon only dismisses.
 */
package com.obdanor.customerservice.dialog

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.MailDialogBaseBinding
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.base.CenterBindingDialogFragment
import com.umeng.analytics.MobclickAgent

class ApplyPaperRequestDialog : CenterBindingDialogFragment<MailDialogBaseBinding>() {

    val confirmClick = MutableLiveData<View>()

    override fun getLayoutId() = R.layout.dialog_apply_paper_request


    override fun initView(view: View) {
        binding.sureButton.setOnClickListener {
            dismiss()
            AppUtils.logPathEvent(tag, "16607")
            MobclickAgent.onEvent(activity, "settle_apply_paper")
            // postValue hands the view to observers later on the main thread, after dismiss() has
            // already run. Only confirm posts, so observers never hear of cancel or close.
            confirmClick.postValue(it)
        }

        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
            AppUtils.logPathEvent(tag, "16608")
            MobclickAgent.onEvent(activity, "settle_no_apply_paper")
        }

    }

}
