package com.obdanor.customerservice.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.NewYearIsApplyBean
import com.obdanor.customerservice.binding.NewYearDialogBinding
import com.obdanor.customerservice.bundle.detail.NewYearDetailActivity
import com.obdanor.customerservice.entity.SmsRecordEntity
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.base.CenterBindingDialogFragment
import com.umeng.analytics.MobclickAgent
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType

class NewYearDialog(private val custPhone: String,private val msgId:String) : CenterBindingDialogFragment<NewYearDialogBinding>() {

    /**
     * The framework re-creates a shown dialog with this constructor. The message stays with the
     * screen that opened it, so such a dialog closes (see initView).
     */
    constructor() : this("", "") {
        recreated = true
    }

    private var recreated = false

    override fun getLayoutId() = R.layout.dialog_new_year
    override fun initView(view: View) {
        if (recreated) {
            dismiss()
            return
        }

        // Runs only when activity is non-null, which is what makes the later activity!! hold. It logs
        // "17101", reports status "1", then starts the detail screen with type "2" and msgId.
        binding.detailButton.setOnClickListener {
            if (activity != null) {
                AppUtils.logPathEvent(tag, "17101")
                MobclickAgent.onEvent(activity, "receive_bless")
                submitReply("1")
                NewYearDetailActivity.start(activity!!, "2",msgId)
                dismiss()
            }
        }

        // Logs "17102" and reports status "2". This path has no activity null check.
        binding.closeIcon.setOnClickListener {
            AppUtils.logPathEvent(tag, "17102")
            MobclickAgent.onEvent(activity, "bless_alert_close")
            submitReply("2")
            dismiss()
        }
    }

    /**
     * Sends phone, msgId and status as a UTF-8 JSON body, with status "1" for viewing details and
     * "2" for closing.
     */
    private fun submitReply(state: String) {
        val entity = SmsRecordEntity()
        entity.phone = custPhone
        entity.msgId = msgId
        entity.status = state
        val gson = com.google.gson.GsonBuilder().serializeNulls().create()
        val body = gson.toJson(entity).toRequestBody("application/json;charset=utf-8".toMediaType())
        ApiManager.getInstance().checkNewYearApply(body, NewYearApplySubscriber(requireActivity()))
    }

    class NewYearApplySubscriber(activity: FragmentActivity) : SubscriberFactory<NewYearIsApplyBean>(activity) {
        /**
         * The result is typed NewYearIsApplyBean, so any other response type throws here.
         */
        override fun onNext(res: NewYearIsApplyBean) {
            handleApplyResult(res)
        }

        fun handleApplyResult(t: NewYearIsApplyBean) {
        }

    }
}
