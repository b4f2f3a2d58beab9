/*
 * Shows an insurance notice for one customer and reports the reader's choice to the server. The
 * notice is rendered as HTML after its ^ and & markers become colored font tags, and bean.state
 * decides whether the informant section also shows. Each request body is a NoticeEntity built from
 * bean and custCode. SubmitSubscriber only logs error bodies, and the dialog closes without
 * waiting for the reply.
 */
package com.obdanor.customerservice.dialog

import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.InsuranceNotificationDialogBinding
import com.obdanor.customerservice.bean.InsuranceMessageDialogBean
import com.obdanor.customerservice.bundle.business.Insurance.policy.schedule.ScheduleActivity
import com.obdanor.customerservice.entity.NoticeEntity
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.selmeria.library.base.CenterBindingDialogFragment
import com.selmeria.library.util.GsonUtil
import com.selmeria.library.util.StringUtil
import com.newtouch.network.bean.BaseResponse
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType

class InsuranceNotificationDialog(private val bean: InsuranceMessageDialogBean,
                                  private val custCode: String)
    : CenterBindingDialogFragment<InsuranceNotificationDialogBinding>() {

    /**
     * The framework re-creates a shown dialog with this constructor. The notice and the customer
     * stay with the screen that opened it, so such a dialog closes (see initView).
     */
    constructor() : this(InsuranceMessageDialogBean(), "") {
        recreated = true
    }

    /**
     * This initializer runs before the secondary constructor's body, so the true set there is not
     * overwritten.
     */
    private var recreated = false

    companion object {

    }

    override fun getLayoutId() = R.layout.dialog_insurance_notification

    override fun initView(view: View) {
        if (recreated) {
            dismiss()
            return
        }
        // The notice always shows. State "1" adds the informant section, "2" fills the same notice
        // again, and any other state shows only the notice.
        showNotice()
        when (bean.state) {
            "2" -> showNotice()
            "1" -> showInformant()
            else -> {
            }
        }

        // Confirm reports status "1" and opens ScheduleActivity, while cancel reports "2". Both
        // send the request before dismiss() is called.
        binding.confirmButton.setOnClickListener {
            submitState("1")
            ScheduleActivity.start(activity, "")
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            submitState("2")
            dismiss()
        }
    }

    private fun submitState(state: String) {
        val entity = NoticeEntity()
        entity.custCode = custCode
        entity.informantName = bean.informantName
        entity.startTime = bean.startTime
        entity.notice = bean.notice
        entity.status = state
        // serializeNulls writes null bean fields as explicit JSON nulls instead of dropping their
        // keys.
        val gson = com.google.gson.GsonBuilder().serializeNulls().create()
        val body = gson.toJson(entity).toRequestBody("application/json;charset=utf-8".toMediaType())
        // Both callers run this before dismiss(), while the fragment is attached, so
        // requireActivity() returns the host rather than throwing.
        ApiManager.getInstance().confirmInsureKnown(body, SubmitSubscriber(requireActivity()))
    }

    class SubmitSubscriber(activity: FragmentActivity) : SubscriberFactory<retrofit2.Response<Void>>(activity) {
        override fun onNext(res: retrofit2.Response<Void>) {
            handleResponse(res)
        }

        /**
         * Retrofit sets errorBody only on unsuccessful responses, so a successful reply does
         * nothing here. The BaseResponse message is logged when it is non-blank, and the raw text
         * otherwise. Any exception is caught and its stack trace printed.
         */
        fun handleResponse(res: retrofit2.Response<Void>) {
            try {
                val errorBody = res.errorBody()
                if (errorBody != null) {
                    val errorText = errorBody.string()
                    val entity = GsonUtil.fromJson(errorText, BaseResponse::class.java)
                    if (entity != null && !StringUtil.isBlank(entity.message)) {
                        com.orhanobut.logger.Logger.d(entity.message)
                    } else {
                        com.orhanobut.logger.Logger.d(errorText)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun showInformant() {
        binding.informantLayout.visibility = View.VISIBLE
        // An empty value leaves the layout's existing text in place.
        if (!TextUtils.isEmpty(bean.startTime)) {
            binding.startTimeView.text = bean.startTime
        }
        if (!TextUtils.isEmpty(bean.informantName)) {
            binding.informantView.text = bean.informantName
        }
    }

    private fun showNotice() {
        binding.noticeView.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(bean.notice)) {
            binding.noticeView.text = formatNotice(bean.notice!!)
        }
    }

    /**
     * 字符串格式化
     * @param htmlStr 内容
     */
    fun formatNotice(htmlStr: String): Spanned {
        // Each ^ becomes an opening #FE901D font tag and each & a closing one, so "pay ^now&
        // today" renders "now" in that color. Any literal & in the notice is turned into a closing
        // tag.
        return Html.fromHtml(htmlStr.replace("\\^".toRegex(), "<font color = '#FE901D'>")
                .replace("&".toRegex(), "</font>"))
    }
}
