/*
 * Shows the logged-in company's credit quota: remaining, approved and used amounts, a usage bar,
 * an optional remark, and a list of credit items that starts at two rows and can expand.
 * initListeners builds the list and the pull-to-refresh, whose automatic first refresh runs
 * loadQuota. Each quota response fills the views, stops the refresh and picks which action button
 * to show. The service phone and the approval number arrive asynchronously into lateinit fields,
 * so the click handlers check isInitialized before using them. Item taps open QuotaDetailActivity
 * with request code 0, and an OK result from that screen closes this one as well.
 */
package com.obdanor.customerservice.content.business.surplus

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.ActivityQuotaBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.AvailableCreditBean
import com.obdanor.customerservice.bean.AvailableCreditDetail
import com.obdanor.customerservice.bean.ManageBean
import com.obdanor.customerservice.utils.EventTracker
import com.obdanor.customerservice.content.business.surplus.adapter.CreditAdapter
import com.obdanor.customerservice.content.home.applyproduct.ApplyProductActivity
import com.obdanor.customerservice.dialog.MessageDialog2
import com.obdanor.customerservice.dialog.PhoneCallDialog
import com.obdanor.customerservice.enumEntity.entity.CreditUseRequest
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.utils.StringUtils
import com.selmeria.library.basemvp.BasePresenterImpl
import com.umeng.analytics.MobclickAgent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.util.ArrayList
import java.util.LinkedHashMap

class QuotaActivity : BaseTooBarActivity<ActivityQuotaBinding, BasePresenterImpl>() {

    /**
     * Created in initView with an empty list; showCredits swaps its contents on each load.
     */
    lateinit var mAdapter: CreditAdapter

    /**
     * Set only from a quota response whose approvedNo is non-null, so it stays unset until then
     * and keeps its last value if a later response has none; onUseClick checks it before
     * submitting.
     */
    lateinit var approveNo: String

    /**
     * Read from the user info in initView before the first refresh, because loadQuota sends it as
     * the only request parameter and onUseClick puts it into the use request.
     */
    lateinit var compId: String

    /**
     * Filled asynchronously by loadServicePhone; until that reply arrives, onPhoneClick skips the
     * dialog.
     */
    lateinit var phone: String

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, QuotaActivity::class.java))
        }
    }

    /**
     * Hides the base toolbar and makes the status bar transparent through ImmersionBar, so the
     * layout supplies its own back button.
     */
    override fun setupTitleBar() {
        hideToolBar()

        ImmersionBar.with(this).transparentStatusBar().init()
    }


    override fun getLayoutId(): Int = R.layout.activity_quota

    /**
     * Builds the screen through initView, which also starts both network loads, then binds the
     * four buttons.
     */
    override fun initListeners() {
        initView()

        binding.ivBack.setOnClickListener { onBackClick(it) }

        binding.tvPhone.setOnClickListener { onPhoneClick(it) }

        binding.btnApply.setOnClickListener { onApplyClick(it) }

        binding.btnUse.setOnClickListener { onUseClick(it) }
    }


    private fun loadServicePhone() {
        ApiClient
                .getInstance()
                .queryCustomerManager(EventTracker.getCustomerInfo().custCode, object : SubscriberFactory<ManageBean>() {
                    override fun onNext(manageBean: ManageBean) {
                        // Falls back to a fixed number when the manager phone is null or empty, so
                        // after any successful reply the phone dialog has a number to show.
                        phone =
                                if (manageBean.csmPhone == null || manageBean.csmPhone.isEmpty())
                                    "02155550100"
                                else
                                    manageBean.csmPhone
                    }
                })
    }


    private fun initView() {
        //请求客服电话
        loadServicePhone()

        compId = EventTracker.getUserInfoBean().compId

        //初始化全部可用额度
        val linearLayoutManager = LinearLayoutManager(this)
        mAdapter = CreditAdapter(ArrayList())
        mAdapter.addChildClickViewIds(R.id.btn_detail)
        // Reads majSeqId from the tapped row's item and opens the detail screen with request code
        // 0, which onActivityResult watches; the tracking and analytics events fire on every tap.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val majSeqId =
                    ((adapter as CreditAdapter).data[i] as AvailableCreditDetail).majSeqId
            //点击查看详情
            QuotaDetailActivity.start(this, 0, majSeqId)
            EventTracker.trackEvent(mContext, "17104")
            MobclickAgent.onEvent(this, "credit_detail")
        }
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = linearLayoutManager

        //初始化SmartRefreshLayout
        binding.refreshLayout.setEnableLoadMore(false)
        // Every pull, and the autoRefresh call below, reloads the quota through loadQuota.
        binding.refreshLayout.setOnRefreshListener { finish -> loadQuota() }
        // Starts the first load by triggering the refresh listener rather than calling loadQuota
        // directly, so the refresh indicator shows during it.
        binding.refreshLayout.autoRefresh()

    }

    private fun loadQuota() {
        // Insertion-ordered map holding compId as the single query parameter.
        val map: MutableMap<String, String> = LinkedHashMap()
        map.put("compId", compId)

        ApiClient
                .getInstance()
                .queryAvailableCredit(map, object : SubscriberFactory<AvailableCreditBean>() {
                    // Calls the base handler first, then ends the pull animation so a failed
                    // request doesn't leave the indicator running.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        stopRefreshing()
                    }

                    override fun onNext(availableCreditBean: AvailableCreditBean) {
                        // The refresh indicator is stopped on success here and in onError on failure.
                        stopRefreshing()

                        //获取授信批复
                        if (availableCreditBean.approvedNo != null)
                            approveNo = availableCreditBean.approvedNo
                        // Compares the integer part of the remaining amount: nothing left shows
                        // the apply button, anything from one upward shows the use button, and
                        // exactly one of the two is visible.
                        if (availableCreditBean.remainedAmt.toInt() == 0) {
                            binding.btnApply.visibility = View.VISIBLE
                            binding.btnUse.visibility = View.GONE
                        } else {
                            binding.btnApply.visibility = View.GONE
                            binding.btnUse.visibility = View.VISIBLE
                        }
                        // Each amount is formatted by StringUtils.formatAmount and prefixed with
                        // the yuan sign and a space.
                        binding.tvRemainedAmt.text = StringBuilder()
                                .append("¥ ")
                                .append(StringUtils.formatAmount(availableCreditBean.remainedAmt.toString()))
                                .toString()
                        binding.tvApprovedAmt.text = StringBuilder()
                                .append("¥ ")
                                .append(StringUtils.formatAmount(availableCreditBean.approvedAmt.toString()))
                                .toString()
                        binding.tvUsedAmt.text = StringBuilder()
                                .append("¥ ")
                                .append(StringUtils.formatAmount(availableCreditBean.usedAmt.toString()))
                                .toString()

                        // Skipped when the approved amount's integer part is zero, which avoids
                        // dividing by it; otherwise the bar gets the used share as a percentage,
                        // e.g. used 2500 of approved 10000 gives 2500 / 10000 * 100 = 25.
                        if (availableCreditBean.approvedAmt.toInt() != 0)
                            binding.progressBar.progress = (availableCreditBean.usedAmt / availableCreditBean.approvedAmt * 100).toInt()

                        // The remark row appears only when the remark text is non-empty.
                        if (StringUtils.isEmpty(availableCreditBean.remainedText))
                            binding.llRemainedText.visibility = View.GONE
                        else {
                            binding.llRemainedText.visibility = View.VISIBLE
                            binding.tvRemainedText.text = availableCreditBean.remainedText
                        }

                        showCredits(availableCreditBean.availableCreditDetail)
                    }
                })


    }

    //显示数据
    private fun showCredits(credits: List<AvailableCreditDetail>) {
        // Hidden first so a reload that returns two or fewer items doesn't keep the button from an
        // earlier, longer list.
        binding.tvMore.visibility = View.GONE

        if (credits.isEmpty()) binding.llCreditList.visibility = View.GONE
        else {
            binding.llCreditList.visibility = View.VISIBLE
            //超过两条时先只显示前两条，点击“更多”显示全部
            if (credits.size > 2) {
                // With five items, only the first two rows are shown and the more button appears;
                // tapping it sets all five.
                mAdapter.setList(credits.subList(0, 2))
                binding.tvMore.visibility = View.VISIBLE
            } else
                mAdapter.setList(credits)

            // Rebound on each load so the tap expands the newest list, not one captured by an
            // earlier response.
            binding.tvMore.setOnClickListener {
                mAdapter.setList(credits)
                binding.tvMore.visibility = View.GONE

                EventTracker.trackEvent(mContext, "17107")
                MobclickAgent.onEvent(this, "credit_more")
            }
        }
    }

    private fun stopRefreshing() {
        // Finishes only when a refresh is running, so both onNext and onError can call it without
        // checking first.
        if (binding.refreshLayout.isRefreshing)
            binding.refreshLayout.finishRefresh()
    }

    //返回键
    private fun onBackClick(view: View) {
        finish()
    }

    //客服电话
    private fun onPhoneClick(view: View) {
        // Shows the call dialog only once loadServicePhone has stored a non-empty number; the
        // tracking events below fire either way.
        if (::phone.isInitialized && phone.isNotEmpty()) {
            PhoneCallDialog(phone).show(obtainFragmentManager())
        }
        EventTracker.trackEvent(mContext, "17108")
        MobclickAgent.onEvent(this, "credit_phone")
    }

    //申请授信
    private fun onApplyClick(view: View) {
        ApplyProductActivity.launch(this)

        EventTracker.trackEvent(mContext, "17102")
        MobclickAgent.onEvent(this, "credit_apply")
    }

    //立即使用
    private fun onUseClick(view: View) {
        // Sends nothing until a quota response has set a non-empty approveNo; the tracking events
        // below fire on every tap.
        if (::approveNo.isInitialized && approveNo.isNotEmpty()) {
            var custPhone = EventTracker.getCustomerInfo().custPhone
            val creditUseRequest = CreditUseRequest(approveNo, compId, custPhone)
            // serializeNulls keeps null fields in the JSON as explicit nulls instead of dropping
            // them, so a missing customer phone is still sent as a key.
            val json = GsonBuilder().serializeNulls().create().toJson(creditUseRequest)
            val requestBody = json.toRequestBody("application/json;charset=utf-8".toMediaType())
            // onNext opens the confirmation dialog on this activity's fragment manager.
            ApiClient.getInstance().submitCreditUse(requestBody, object : SubscriberFactory<Response<Void>>() {
                override fun onNext(t: Response<Void>) {
                    val messageDialog = MessageDialog2("已收到您的额度使用需求,客户经理将在24h内与您联系", "需求发送成功")
                    messageDialog.setConfirmText("确定")
                    messageDialog.show(obtainFragmentManager())
                }
            })
        }
        EventTracker.trackEvent(mContext, "17103")
        MobclickAgent.onEvent(this, "credit_use")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the one used for detail screens opened from the list, so an OK result
        // from there also closes this screen.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK)
            finish()
    }


}
