/*
 * Shows one credit line's amounts, approval number and dates, chosen by the majSeqId extra that
 * start puts into the intent. initListeners reads that extra, binds the two action buttons and
 * starts two requests. loadDetail fills the views, stores approveNo and picks the action button,
 * while loadServicePhone stores the manager's phone for the toolbar's right button. Because both
 * values arrive asynchronously into lateinit fields, the click handlers check isInitialized first.
 * A use request goes through DetailUseSubscriber, which shows the confirmation dialog on this
 * activity.
 */
package com.obdanor.customerservice.content.business.surplus

import android.app.Activity
import android.content.Intent
import android.view.View
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.ActivityQuotaDetailBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.AvailableCreditDetail
import com.obdanor.customerservice.bean.ManageBean
import com.obdanor.customerservice.utils.EventTracker
import com.obdanor.customerservice.content.home.applyproduct.ApplyProductActivity
import com.obdanor.customerservice.dialog.MessageDialog2
import com.obdanor.customerservice.dialog.PhoneCallDialog
import com.obdanor.customerservice.enumEntity.entity.CreditUseRequest
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.google.gson.GsonBuilder
import com.selmeria.library.utils.StringUtils
import com.selmeria.library.basemvp.BasePresenterImpl
import com.umeng.analytics.MobclickAgent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.util.LinkedHashMap

class QuotaDetailActivity : BaseTooBarActivity<ActivityQuotaDetailBinding, BasePresenterImpl>() {

    lateinit var phone: String

    /**
     * Set by each detail response and read by onUseClick; it stays unset until the first response
     * arrives.
     */
    lateinit var approveNo: String

    /**
     * The credit item id from the launch intent, sent as the only parameter of the detail query.
     */
    lateinit var majSeqId: String

    companion object {
        /**
         * Shared key for writing the extra in start and reading it in initListeners.
         */
        val majSeqIdKey = "majSeqId"

        fun start(ac: Activity, requestCode: Int, majSeqId: String) {
            val intent = Intent(ac, QuotaDetailActivity::class.java)
            intent.putExtra(majSeqIdKey, majSeqId)
            // Started for a result so the caller's onActivityResult sees the request code passed
            // in; QuotaActivity passes 0.
            ac.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_quota_detail

    override fun setupTitleBar() {
        setToolBar("可用额度查询", "客户经理", R.mipmap.icon_blue_tel)
    }

    /**
     * Opens the call dialog only when the manager phone has arrived and is non-empty; the tracking
     * events fire regardless.
     */
    override fun onRightButtonClick() {
        super.onRightButtonClick()

        if (::phone.isInitialized && phone.isNotEmpty()) {
            PhoneCallDialog(phone).show(obtainFragmentManager())
        }

        EventTracker.trackEvent(mContext, "17109")
        MobclickAgent.onEvent(this, "credit_detail_phone")
    }

    override fun initListeners() {
        // If the extra is missing, toString turns the null into the text "null", and that text is
        // what loadDetail sends.
        majSeqId = intent.getStringExtra(majSeqIdKey).toString()

        binding.btnApply.setOnClickListener { onApplyClick(it) }

        binding.btnUse.setOnClickListener { onUseClick(it) }

        // Both requests start here, after the extra is read, since loadDetail needs majSeqId.
        loadDetail()

        loadServicePhone()
    }

    private fun loadServicePhone() {
        ApiClient.getInstance().queryCustomerManager(EventTracker.getCustomerInfo().custCode, object : SubscriberFactory<ManageBean>() {
            override fun onNext(manageBean: ManageBean) {
                // Stores the phone as returned, with no fallback number, so an empty reply leaves
                // the toolbar button without a dialog.
                phone = manageBean.csmPhone
            }
        })
    }

    //加载详情数据
    private fun loadDetail() {
        val map: MutableMap<String, String> = LinkedHashMap()
        map.put("majSeqId", majSeqId)

        ApiClient.getInstance()
                .queryCreditDetail(map, object : SubscriberFactory<AvailableCreditDetail>() {
                    override fun onNext(availableCreditDetailBean: AvailableCreditDetail) {
                        binding.tvRemainedAmt.text =
                                StringBuilder()
                                        .append("¥ ")
                                        .append(StringUtils.formatAmount(availableCreditDetailBean.remainedAmt.toString()))
                                        .toString()
                        binding.tvApprovedAmt.text =
                                StringBuilder()
                                        .append("¥ ")
                                        .append(StringUtils.formatAmount(availableCreditDetailBean.approvedAmt.toString()))
                                        .toString()
                        binding.tvUsedAmt.text =
                                StringBuilder()
                                        .append("¥ ")
                                        .append(StringUtils.formatAmount(availableCreditDetailBean.usedAmt.toString()))
                                        .toString()
                        // Skipped when the approved amount's integer part is zero; otherwise, for
                        // example, used 300 of approved 1200 sets the bar to 300 / 1200 * 100 =
                        // 25.
                        if (availableCreditDetailBean.approvedAmt.toInt() != 0) {
                            binding.progressBar.progress = (availableCreditDetailBean.usedAmt / availableCreditDetailBean.approvedAmt * 100).toInt()
                        }
                        // Keeps the approval number so onUseClick can build the use request.
                        approveNo = availableCreditDetailBean.approvedNo
                        binding.tvApprovedNo.text = availableCreditDetailBean.approvedNo
                        binding.tvApprovedDate.text = availableCreditDetailBean.approvedDate
                        binding.tvMaturityDate.text = availableCreditDetailBean.maturityDate

                        // This code only ever shows the remark and never hides it, so the view
                        // stays in whatever state the layout or an earlier response left it.
                        if (!availableCreditDetailBean.remainedText.isNullOrEmpty()) {
                            binding.tvRemainedText.visibility = View.VISIBLE
                            binding.tvRemainedText.text = availableCreditDetailBean.remainedText
                        }


                        updateButtons(availableCreditDetailBean.remainedAmt)
                    }
                })
    }

    //判断使用还是申请额度
    private fun updateButtons(remainedAmount: Double) {
        // toInt truncates the Double, so a remainder of 0.5 counts as zero and shows the apply
        // button, while 1.0 or more shows the use button.
        if (remainedAmount.toInt() == 0) {
            binding.btnApply.visibility = View.VISIBLE
            binding.btnUse.visibility = View.GONE
        } else {
            binding.btnApply.visibility = View.GONE
            binding.btnUse.visibility = View.VISIBLE
        }
    }


    //申请授信
    private fun onApplyClick(view: View) {
        ApplyProductActivity.launch(this)

        EventTracker.trackEvent(mContext, "17105")
        MobclickAgent.onEvent(this, "credit_detail_apply")
    }

    //立即使用
    private fun onUseClick(view: View) {
        if (::approveNo.isInitialized && approveNo.isNotEmpty()) {
            var compId = EventTracker.getUserInfoBean().compId
            var custPhone = EventTracker.getCustomerInfo().custPhone
            val creditUseRequest = CreditUseRequest(approveNo, compId, custPhone)
            // serializeNulls writes null fields, such as a missing customer phone, as explicit
            // JSON nulls.
            val json = GsonBuilder().serializeNulls().create().toJson(creditUseRequest)
            val requestBody = json.toRequestBody("application/json;charset=utf-8".toMediaType())
            // The subscriber carries this activity so that its callback can open the confirmation
            // dialog here.
            ApiClient.getInstance().submitCreditUse(requestBody, DetailUseSubscriber(this))
        }
        EventTracker.trackEvent(mContext, "17106")
        MobclickAgent.onEvent(this, "credit_detail_use")
    }

    /**
     * A nested class rather than an inner one, so it reaches the activity only through the
     * reference passed to its constructor.
     */
    private class DetailUseSubscriber(activity: QuotaDetailActivity) : SubscriberFactory<Response<Void>>() {
        var activity: QuotaDetailActivity
        init {
            this.activity = activity;
        }
        override fun onNext(t: Response<Void>) {
            val messageDialog = MessageDialog2("已收到您的额度使用需求,客户经理将在24h内与您联系", "需求发送成功")
            messageDialog.setConfirmText("确定")
            messageDialog.show(activity.obtainFragmentManager())
        }
    }


}
