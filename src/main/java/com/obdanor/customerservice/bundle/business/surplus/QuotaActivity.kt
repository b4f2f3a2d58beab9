/*
 * Shows the user's available credit: remaining, approved and used amounts, a usage bar, a note and
 * a list of credit details. initPresenter calls initViews, which starts the manager-phone request,
 * reads compId and then auto-refreshes the list, which in turn calls loadCreditInfo. The lateinit
 * fields phone, approveNo and compId are shared between the network callbacks and the click
 * handlers. Clicks on call or use check that these fields are set before acting, because a tap can
 * arrive before a response does. Tapping a detail row opens QuotaDetailActivity with request code
 * 0, and a RESULT_OK reply closes this screen too.
 */
package com.obdanor.customerservice.bundle.business.surplus

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.newtouch.network.model.BaseResponse
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.AvailableCreditBean
import com.obdanor.customerservice.bean.AvailableCreditDetail
import com.obdanor.customerservice.bean.ManageBean
import com.obdanor.customerservice.binding.AbstractProductHomeBinding
import com.obdanor.customerservice.bundle.business.surplus.adapter.AvailableCreditAdapter
import com.obdanor.customerservice.bundle.home.applyproduct.ApplyProductActivity
import com.obdanor.customerservice.dialog.CallPhoneDialog
import com.obdanor.customerservice.dialog.OneMsgDialog
import com.obdanor.customerservice.entity.CreditRequest
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.ImmersionBar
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
class QuotaActivity : BaseTooBarActivity<AbstractProductHomeBinding, BasePresenterImpl>() {
    /**
     * Set once in initViews, and its list is replaced by showCreditDetails after each load.
     */
    lateinit var mAdapter: AvailableCreditAdapter
    /**
     * Set only by the fetchManage callback, so the call button must check isInitialized before
     * using it.
     */
    lateinit var phone: String
    /**
     * Set by loadCreditInfo when the server returns an approval number, and read by the use
     * button.
     */
    lateinit var approveNo: String
    /**
     * Read by loadCreditInfo, so it must be set before the first refresh fires.
     */
    lateinit var compId: String

    override fun getLayoutId() = R.layout.activity_quota

    override fun initBinding() {
        hideToolbar()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    /**
     * The analytics calls in each handler run whether or not the guarded action does, so a tap is
     * logged even when nothing is shown.
     */
    override fun initPresenter() {
        initViews()
        binding.btnBack.setOnClickListener { finish() }
        binding.btnCall.setOnClickListener {
            // Until fetchManage answers, phone is unset and the tap opens no dialog.
            if (this::phone.isInitialized && phone.isNotEmpty()) CallPhoneDialog(phone).show(supportFragmentManager)
            AppUtils.logPathEvent(tag, "17108");
            MobclickAgent.onEvent(this,"credit_phone")
        }
        binding.btnApply.setOnClickListener {
            ApplyProductActivity.start(this)
            AppUtils.logPathEvent(tag, "17102");
            MobclickAgent.onEvent(this,"credit_apply")
        }
        binding.btnUse.setOnClickListener {
            //提交额度使用需求
            if (this::approveNo.isInitialized && approveNo.isNotEmpty()) {
                val custPhone = AppUtils.getLoginInfo().custPhone
                val booking = CreditRequest(approveNo, compId, custPhone)
                // With serializeNulls, a null field such as a missing phone is sent as an explicit
                // JSON null instead of being left out.
                val gson = GsonBuilder().serializeNulls().create()
                val json = gson.toJson(booking)
                val requestBodyJson = json.toRequestBody("application/json;charset=utf-8".toMediaType())
                ApiManager.getInstance().submitCreditRequest(requestBodyJson, object : SubscriberFactory<Response<Void>>() {
                    override fun onNext(result: Response<Void>) {
                        // On a non-2xx reply the error body is parsed as BaseResponse, and its
                        // message is shown as a toast; a successful reply shows the confirmation
                        // dialog instead.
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
            AppUtils.logPathEvent(tag, "17103");
            MobclickAgent.onEvent(this,"credit_use")
        }
    }

    /**
     * Stores the customer manager's phone, falling back to a fixed number when the server sends
     * null or an empty string, so after a reply the call button always has a value.
     */
    private fun loadManagerPhone() {
        ApiManager.getInstance().fetchManage(AppUtils.getLoginInfo().custCode, object : SubscriberFactory<ManageBean>() {
            override fun onNext(manageBean: ManageBean) {
                phone = if (manageBean.getCsmPhone().isNullOrEmpty()) {
                    "02100000000"
                } else {
                    manageBean.getCsmPhone()
                }
            }
        })
    }

    /**
     * Order matters: compId is assigned and the adapter is attached before autoRefresh, because
     * the refresh listener calls loadCreditInfo, which reads compId.
     */
    private fun initViews() {
        loadManagerPhone()
        compId = AppUtils.getUserInfo().compId
        val layoutManager = LinearLayoutManager(this)
        mAdapter = AvailableCreditAdapter(ArrayList())
        mAdapter.addChildClickViewIds(R.id.btn_detail)
        // Reads the clicked item from the adapter's current data, so after "more" is tapped,
        // positions past the first two resolve to the full list.
        mAdapter.setOnItemChildClickListener(com.chad.library.adapter.base.listener.OnItemChildClickListener { adapter, _, position ->
            val majSeqId = (adapter as AvailableCreditAdapter).data[position].getMajSeqId()
            QuotaDetailActivity.start(this, 0, majSeqId)
            AppUtils.logPathEvent(tag, "17104");
            MobclickAgent.onEvent(this,"credit_detail")
        })
        binding.rvCreditDetail.adapter = mAdapter
        binding.rvCreditDetail.layoutManager = layoutManager
        // Only pull-to-refresh is used; paging is turned off because the whole list comes in one
        // response.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            loadCreditInfo()
        }
        // Fires the refresh listener at once, which performs the first credit load.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Sends compId as the only parameter and updates every credit view from the reply; both
     * success and error end the refresh spinner.
     */
    private fun loadCreditInfo() {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["compId"] = compId
        ApiManager.getInstance().fetchAvailableCredit(params, object : SubscriberFactory<AvailableCreditBean>() {
            override fun onNext(availableCreditBean: AvailableCreditBean) {
                stopRefreshing()
                // A null approval number leaves the earlier value in place, so a later reply
                // without one does not clear it.
                if (availableCreditBean.getApprovedNo() != null) {
                    approveNo = availableCreditBean.getApprovedNo()
                }
                // The remaining amount is truncated to an integer, so any value below one unit
                // counts as zero and shows the apply button in place of the use button.
                if (availableCreditBean.getRemainedAmt().toInt() == 0) {
                    binding.btnApply.setVisibility(View.VISIBLE)
                    binding.btnUse.setVisibility(View.GONE)
                } else {
                    binding.btnApply.setVisibility(View.GONE)
                    binding.btnUse.setVisibility(View.VISIBLE)
                }
                binding.tvRemainedAmt.text = ("¥ " + StringUtil.formatNumber(availableCreditBean.getRemainedAmt().toString()))
                binding.tvApprovedAmt.text = ("¥ " + StringUtil.formatNumber(availableCreditBean.getApprovedAmt().toString()))
                binding.tvUsedAmt.text = ("¥ " + StringUtil.formatNumber(availableCreditBean.getUsedAmt().toString()))
                // When the approved amount truncates to zero, the division is skipped and the bar
                // keeps its previous progress.
                if (availableCreditBean.getApprovedAmt().toInt() != 0) {
                    binding.progressUsed.progress = (availableCreditBean.getUsedAmt() / availableCreditBean.getApprovedAmt() * 100).toInt()
                }
                if (StringUtil.isBlank(availableCreditBean.getRemainedText())) {
                    binding.layoutRemainedText.visibility = View.GONE
                } else {
                    binding.layoutRemainedText.visibility = View.VISIBLE
                    binding.tvRemainedText.text = availableCreditBean.getRemainedText()
                }
                // Passed on to showCreditDetails, which either shows the details in the list or
                // hides the detail section.
                showCreditDetails(availableCreditBean.getAvailableCreditDetail())
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                stopRefreshing()
            }
        })
    }

    /**
     * 显示授信明细，超过两条时先显示前两条，点击“更多”显示全部
     */
    private fun showCreditDetails(availableCreditDetails: List<AvailableCreditDetail>) {
        // Reset first so that a refresh returning two or fewer items hides a "more" link left from
        // an earlier load.
        binding.tvMore.visibility = View.GONE
        if (availableCreditDetails.isEmpty()) {
            binding.layoutCreditDetail.visibility = View.GONE
        } else {
            binding.layoutCreditDetail.visibility = View.VISIBLE
            // Example: with 5 details, rows 1 and 2 are shown and "more" appears; tapping it loads
            // all 5 and hides the link.
            if (availableCreditDetails.size > 2) {
                mAdapter.setList(availableCreditDetails.subList(0, 2))
                binding.tvMore.visibility = View.VISIBLE
            } else {
                mAdapter.setList(availableCreditDetails)
            }
            // Rebinding the link on every load makes it capture the latest list, not one from an
            // earlier refresh.
            binding.tvMore.setOnClickListener {
                mAdapter.setList(availableCreditDetails)
                binding.tvMore.visibility = View.GONE
                AppUtils.logPathEvent(tag, "17107");
                MobclickAgent.onEvent(this,"credit_more")
            }
        }
    }

    /**
     * Calls finishRefresh only while the layout is refreshing, so it is harmless when no pull is
     * in progress.
     */
    private fun stopRefreshing() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 matches the code passed to QuotaDetailActivity.start when a detail row is
        // tapped.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * Starts this screen without a request code, so no result comes back to the caller.
     */
    companion object Launcher {
        fun start(context: Activity) {
            context.startActivity(Intent(context, QuotaActivity::class.java))
        }
    }
}
