/*
 * Shows one credit line, picked by the majSeqId passed in the intent: its amounts, usage bar,
 * approval number and dates, and a note. initPresenter reads the id, wires the apply and use
 * buttons, then starts the detail and manager-phone requests in parallel. The lateinit fields
 * phone and approveNo are filled by those callbacks and checked by the click handlers, because
 * taps can arrive before the responses. The remaining amount decides whether the apply button or
 * the use button is visible.
 */
package com.obdanor.customerservice.bundle.business.surplus

import android.app.Activity
import android.content.Intent
import android.view.View
import com.newtouch.network.model.BaseResponse
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.AvailableCreditDetail
import com.obdanor.customerservice.bean.ManageBean
import com.obdanor.customerservice.binding.AbstractProductDetailBinding
import com.obdanor.customerservice.bundle.home.applyproduct.ApplyProductActivity
import com.obdanor.customerservice.dialog.CallPhoneDialog
import com.obdanor.customerservice.dialog.OneMsgDialog
import com.obdanor.customerservice.entity.CreditRequest
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.google.gson.GsonBuilder
import com.selmeria.library.basemvp.BasePresenterImpl
import com.selmeria.library.util.GsonUtil
import com.selmeria.library.util.StringUtil
import com.umeng.analytics.MobclickAgent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * 可用额度查询
 */
class QuotaDetailActivity : BaseTooBarActivity<AbstractProductDetailBinding, BasePresenterImpl>() {
    lateinit var phone: String
    lateinit var majSeqId: String
    lateinit var approveNo: String
    override fun getLayoutId() = R.layout.activity_quota_detail

    override fun initBinding() {
        setTitleAndRightIcon("可用额度查询", "客户经理", R.mipmap.icon_blue_tel)

    }

    /**
     * Runs from the toolbar's right icon; the call dialog opens only once the phone request has
     * returned a non-empty number.
     */
    override fun onRightClick() {
        super.onRightClick()
        if (this::phone.isInitialized && phone.isNotEmpty()) CallPhoneDialog(phone).show(supportFragmentManager)
        AppUtils.logPathEvent(tag, "17109");
        MobclickAgent.onEvent(this,"credit_detail_phone")
    }

    override fun initPresenter() {
        // A missing extra becomes the text "null" here, because toString is called on a nullable
        // String.
        majSeqId = intent.getStringExtra(key).toString()
        binding.btnApply.setOnClickListener {
            ApplyProductActivity.start(this)
            AppUtils.logPathEvent(tag, "17105");
            MobclickAgent.onEvent(this,"credit_detail_apply")
        }
        binding.btnUse.setOnClickListener {
            //提交额度使用需求
            if (this::approveNo.isInitialized && approveNo.isNotEmpty()) {
                // compId is read at tap time from the stored user info, not from this screen's
                // state.
                val compId = AppUtils.getUserInfo().compId
                val custPhone = AppUtils.getLoginInfo().custPhone
                val booking = CreditRequest(approveNo, compId, custPhone)
                val gson = GsonBuilder().serializeNulls().create()
                val json = gson.toJson(booking)
                val requestBodyJson = json.toRequestBody("application/json;charset=utf-8".toMediaType())
                ApiManager.getInstance().submitCreditRequest(requestBodyJson, object : SubscriberFactory<Response<Void>>() {
                    override fun onNext(result: Response<Void>) {
                        // A failed HTTP status toasts the message from the error body parsed as
                        // BaseResponse; success shows the confirmation dialog.
                        if (!result.isSuccessful) {
                            AppUtils.showToast(GsonUtil.fromJson(result.errorBody()?.string(), BaseResponse::class.java)?.message)
                            return
                        }
                        val dialog = OneMsgDialog("已收到您的额度使用需求,客户经理将在24h内与您联系", "需求发送成功")
                        dialog.setConfirmText("确定")
                        dialog.show(supportFragmentManager)
                    }
                })
            }
            // These analytics calls run on every tap, even when no request was sent.
            AppUtils.logPathEvent(tag, "17106");
            MobclickAgent.onEvent(this,"credit_detail_use")
        }
        // Both requests start at once, and nothing orders their callbacks.
        loadDetail()
        loadManagerPhone()
    }

    private fun loadManagerPhone() {
        ApiManager.getInstance().fetchManage(AppUtils.getLoginInfo().custCode, object : SubscriberFactory<ManageBean>() {
            override fun onNext(manageBean: ManageBean) {
                // The value is stored as sent, with no fallback, so an empty number keeps the call
                // dialog closed.
                phone = manageBean.getCsmPhone()
            }
        })
    }

    /**
     * Fetches the single credit line for majSeqId and fills the amount, approval and date views; a
     * progress update is skipped when the approved amount truncates to zero.
     */
    private fun loadDetail() {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["majSeqId"] = majSeqId
        ApiManager.getInstance().fetchAvailableCreditDetail(params, object : SubscriberFactory<AvailableCreditDetail>() {
            override fun onNext(item: AvailableCreditDetail) {
                binding.tvRemainedAmt.text = ("¥ " + StringUtil.formatNumber(item.getRemainedAmt().toString()))
                binding.tvApprovedAmt.text = "¥ " + StringUtil.formatNumber(item.getApprovedAmt().toString())
                binding.tvUsedAmt.text = "¥ " + StringUtil.formatNumber(item.getUsedAmt().toString())
                if (item.getApprovedAmt().toInt() != 0) {
                    binding.progressUsed.progress = (item.getUsedAmt() / item.getApprovedAmt() * 100).toInt()
                }
                // Set on every successful load; the use button depends on it.
                approveNo = item.getApprovedNo()
                binding.tvApprovedNo.setText(item.getApprovedNo())
                binding.tvApprovedDate.setText(item.getApprovedDate())
                binding.tvMaturityDate.setText(item.getMaturityDate())
                val remainedText = item.getRemainedText()
                // The note view is only made visible here, never hidden again, so it stays shown
                // once a load has supplied text.
                if (!remainedText.isNullOrEmpty()) {
                    binding.tvRemainedText.visibility = View.VISIBLE
                    binding.tvRemainedText.text = item.getRemainedText()
                }
                updateRemainedView(item.getRemainedAmt())
            }
        })
    }

    /**
     * Example: a remaining amount of 0.5 truncates to 0, which shows apply and hides use; 1.0 or
     * more shows use.
     */
    private fun updateRemainedView(remainedAmt: Double) {
        if (remainedAmt.toInt() == 0) {
            binding.btnApply.setVisibility(View.VISIBLE)
            binding.btnUse.setVisibility(View.GONE)
        } else {
            binding.btnApply.setVisibility(View.GONE)
            binding.btnUse.setVisibility(View.VISIBLE)
        }
    }

    companion object Launcher {
        /**
         * The extra name that start writes and initPresenter reads.
         */
        val key: String = "majSeqId"
        fun start(ac: Activity, requestCode: Int, majSeqId: String) {
            val intent = Intent(ac, QuotaDetailActivity::class.java)
            intent.putExtra(key, majSeqId)
            // Starting for a result lets the caller react to this screen's result code.
            ac.startActivityForResult(intent, requestCode)
        }
    }
}
