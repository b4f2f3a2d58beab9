/*
 * Shows the payment-notice periods of one contract and lets the user open a period's PDF or pick
 * periods and have them emailed. The contract number and end time come from the intent extras that
 * start puts in. A pull-to-refresh reloads the list from ApiClient, and showDetails keeps the full
 * list in allDetails and a shortened list in currentDetails; the expand and collapse buttons swap
 * these two lists in the adapter. The send button stores the chosen periods in selectedPeriods
 * before showing the email dialog, whose LiveData then calls sendContractEmail, so that field must
 * be set first.
 */
package com.obdanor.customerservice.content.business.pay

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.ActivityPayNoticeDetailBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.PayNoticeDetailBean
import com.obdanor.customerservice.util.EventTracker
import com.obdanor.customerservice.dialog.EmailDialog
import com.obdanor.customerservice.enumEntity.entity.EmailRequest
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.selmeria.library.utils.JsonUtil
import com.selmeria.library.utils.StringUtil
import com.selmeria.library.utils.ToastUtil
import com.selmeria.library.basemvp.BasePresenterImpl
import com.newtouch.network.model.BaseResponse
import com.scwang.smart.refresh.layout.constant.RefreshState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * 付款通知书详情
 */
class PayNoticeDetailActivity : BaseTooBarActivity<ActivityPayNoticeDetailBinding, BasePresenterImpl>() {
    private lateinit var contractNo: String
    private lateinit var endTime: String
    /**
     * Written by the send button handler and read later by sendContractEmail, so the request
     * carries the periods that were selected when the dialog opened.
     */
    private var selectedPeriods = "" // 已选中的期数
    private lateinit var adapter: PayNoticeAdapter
    /**
     * Replaced by each successful load, and currentDetails is rebuilt from it at the same time.
     */
    private var allDetails: List<PayNoticeDetailBean> = ArrayList() // 全部期数
    private var currentDetails: MutableList<PayNoticeDetailBean> = ArrayList() // 当前仅展示最新几期数

    override fun initToolbar() {
        setTitleText("付款通知书详情")
    }

    override fun initView() {
        // Both extras are required, and !! throws when the activity is opened without them; start
        // always puts in both.
        contractNo = intent.getStringExtra("CONTRACT_NO")!!
        endTime = intent.getStringExtra("ENDTIME")!!
        binding.tvEndTime.text = "${endTime}截止"
        binding.tvContractNo.text = getString(R.string.repayment_contract_no, contractNo)

        val layoutManager = LinearLayoutManager(this)
        adapter = PayNoticeAdapter(ArrayList())
        // Registering tv_look is what makes the child click listener below receive clicks on that
        // view.
        adapter.addChildClickViewIds(R.id.tv_look)
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            if (view.id == R.id.tv_look) {
                val payNoticeDetailBean = quickAdapter.data[position] as PayNoticeDetailBean
                PayNoticePdfActivity.start(this, contractNo, payNoticeDetailBean.paymentAdviceUrl, payNoticeDetailBean.periods)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager

        // 配置SmartRefreshLayout
        binding.refreshLayout.setOnRefreshListener {
            isRefresh = true
            adapter.resetData()
            loadNoticeDetails()
        }
        // autoRefresh fires the refresh listener above, so this starts the first load.
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.finishLoadMore()

        binding.btnExpand.setOnClickListener {
            adapter.setList(allDetails) // 全部期数
            // The selection is cleared after each swap, so checked state is not kept across the
            // short and full lists.
            adapter.unselectAll()
            binding.btnExpand.visibility = View.GONE
            binding.btnCollapse.visibility = View.VISIBLE
        }
        binding.btnCollapse.setOnClickListener {
            adapter.setList(currentDetails)
            adapter.unselectAll()
            binding.btnExpand.visibility = View.VISIBLE
            binding.btnCollapse.visibility = View.GONE
        }
        binding.btnSelect.setOnClickListener {
            binding.selectModeSpace.visibility = View.INVISIBLE
            binding.normalModeSpace.visibility = View.GONE
            adapter.setSelectMode(true)
            binding.layoutSelectBar.visibility = View.VISIBLE
            binding.btnSelect.visibility = View.GONE
        }
        binding.btnCancel.setOnClickListener {
            binding.selectModeSpace.visibility = View.GONE
            binding.normalModeSpace.visibility = View.INVISIBLE
            adapter.setSelectMode(false)
            adapter.unselectAll()
            binding.layoutSelectBar.visibility = View.GONE
            binding.btnSelect.visibility = View.VISIBLE
        }

        // The adapter reports whether every item is checked, and the select-all box mirrors that.
        adapter.setOnAllCheckedListener {
            binding.cbSelectAll.isChecked = it
        }
        binding.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                adapter.selectAll()
            } else {
                // Setting the box from the adapter also fires this listener. Unchecking clears the
                // items only when all are selected, so a box unchecked because one item was
                // deselected leaves the other selections in place.
                if (adapter.isAllSelected()) {
                    adapter.unselectAll()
                }
            }
        }

        // One dialog instance is reused; its LiveData is observed for the activity's lifetime, and
        // each emitted address sends one email.
        val emailDialog = EmailDialog()
        val data = emailDialog.getEmailLiveData()
        data.observe(this@PayNoticeDetailActivity, Observer {
            sendContractEmail(it)
        })
        binding.btnSendEmail.setOnClickListener {
            // Captured here, before the dialog opens, so later changes to the checkboxes do not
            // alter a pending send.
            selectedPeriods = adapter.getSelectedPeriods()
            if (selectedPeriods.isEmpty()) {
                ToastUtil.show(this, "请选择相应期数")
                return@setOnClickListener
            }
            emailDialog.show(supportFragmentManager)
        }
    }

    /**
     * 获取付款通知书列表
     */
    private fun loadNoticeDetails() {
        // The request is keyed only by the contract number.
        val map = HashMap<String, String>()
        map["contractNo"] = contractNo
        ApiClient.getInstance().getPayNoticeDetails(map, object : SubscriberFactory() {
            override fun onNext(o: Any) {
                onDetailsReceived(o as ArrayList<PayNoticeDetailBean>)
            }

            fun onDetailsReceived(beans: ArrayList<PayNoticeDetailBean>) {
                showDetails(beans)
            }
        })
    }

    /**
     * 展示列表数据
     * @params beans
     */
    private fun showDetails(beans: ArrayList<PayNoticeDetailBean>) {
        // Ends the refresh animation only when a pull-to-refresh is in progress.
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh()
        }
        allDetails = beans
        currentDetails.clear()
        // 展示最新几期数
        if (allDetails.size > 0) {
            binding.btnSelect.visibility = View.VISIBLE
            binding.layoutSelectBar.visibility = View.GONE
            // With a current period at index 3 of 6, currentDetails holds indices 0 to 3 (4
            // items). Without one it holds the first two items, or a single item if the list has
            // only one.
            if (hasCurrentPeriod(beans)) {
                for (i in allDetails.indices) {
                    currentDetails.add(allDetails[i])
                    if (allDetails[i].isNow == "1") {
                        break
                    }
                }
            } else {
                for (i in allDetails.indices) {
                    currentDetails.add(allDetails[i])
                    if (i == 1) break
                }
            }
        } else {
            // An empty result shows the shared empty layout and hides the select controls.
            adapter.setEmptyView(R.layout.view_empty_common)
            binding.btnSelect.visibility = View.GONE
            binding.layoutSelectBar.visibility = View.GONE
        }
        adapter.setList(currentDetails)

        // Expand is hidden only when nothing was cut off. Otherwise it is shown, and collapse is
        // hidden because the short list is displayed.
        if (currentDetails.size == allDetails.size) {
            binding.btnExpand.visibility = View.GONE
        } else {
            binding.btnExpand.visibility = View.VISIBLE
        }
        binding.btnCollapse.visibility = View.GONE
    }

    /**
     * 是否 有 "当前期数"
     * @params beans
     */
    fun hasCurrentPeriod(beans: ArrayList<PayNoticeDetailBean>): Boolean {
        for (i in beans.indices) {
            // isNow marks the current period with the string "1"; the first match is enough.
            if (beans[i].isNow == "1") {
                return true
            }
        }
        return false
    }

    /**
     * 发送邮件
     */
    private fun sendContractEmail(email: String) {
        // Uses the periods stored by the last send click, not the adapter's selection at this
        // moment.
        val emailRequest = EmailRequest(contractNo, email, selectedPeriods)

        // The request is serialised to JSON and sent as a UTF-8 JSON body.
        val req = JsonUtil.toJson(emailRequest)
                .toRequestBody(
                        "application/json;charset=utf-8".toMediaTypeOrNull()
                )

        // The subscriber keeps the activity so it can show messages and leave select mode.
        ApiClient.getInstance().sendPayNoticeEmail(req, EmailSendSubscriber(this))
    }

    /**
     * 发送邮件 请求回调
     */
    class EmailSendSubscriber(private val activity: PayNoticeDetailActivity) : SubscriberFactory(activity) {
        override fun onNext(o: Any) {
            // The send call's result arrives as a Retrofit Response with no body type, and this
            // cast relies on that.
            onSendEmailResponse(o as Response<Void>)
        }

        fun onSendEmailResponse(o: Response<Void>) {
            try {
                // Retrofit gives an error body only for unsuccessful responses, so a null body
                // counts as success.
                val body = o.errorBody()
                if (body == null) {
                    EventTracker.show(activity.resources.getString(R.string.send_pdf_success))
                    // Clicking cancel leaves select mode and clears the selection through the same
                    // handler as the button.
                    activity.binding.btnCancel.performClick() // 结束编辑状态
                } else {
                    // The error body is read once. Its message field is shown when it parses and
                    // is not empty, otherwise the raw text is shown.
                    val b = body.string()
                    val response = JsonUtil.fromJson(b, BaseResponse::class.java)
                    if (response != null && !StringUtil.isEmpty(response.message))
                        EventTracker.show(response.message)
                    else
                        EventTracker.show(b)
                }
            } catch (e: Exception) {
                // Failures while reading or parsing the error body are printed, and a send
                // failure toast is shown.
                e.printStackTrace()
                EventTracker.show("邮件发送失败")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_notice_detail
    }

    companion object {
        /**
         * 启动
         * @params ac 上下文
         * @params contract_no 合同号
         * @params endTime 最后还款时间
         */
        fun start(ac: Activity, contract_no: String, endTime: String) {
            // These extra keys must match the ones initView reads, or initView's !! throws.
            val intent = Intent(ac, PayNoticeDetailActivity::class.java)
            intent.putExtra("CONTRACT_NO", contract_no)
            intent.putExtra("ENDTIME", endTime)
            ac.startActivity(intent)
        }
    }
}
