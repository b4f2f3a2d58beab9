/*
 * Shows a contract's payment notices as a list, initially collapsed to a leading subset, and lets
 * the user select periods and have their notices emailed. initPresenter reads contract number and
 * end time from the intent, wires the adapter, refresh, expand/collapse, edit-mode and select-all
 * controls, then auto-refreshes, which runs loadPayNotices. The response reaches bindPayNotices,
 * which fills allBeans and visibleBeans and decides whether the expand control shows. After the
 * address comes from EmailDialog, sendEmail posts contract number, address and selected periods,
 * and SendPdfSubscriber reports the outcome.
 */
package com.obdanor.customerservice.bundle.business.pay

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.PayNoticeDetailBean
import com.obdanor.customerservice.binding.DownloadPanelBinding
import com.obdanor.customerservice.dialog.EmailDialog
import com.obdanor.customerservice.entity.EmailRequest2
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.basemvp.BasePresenterImpl
import com.selmeria.library.util.GsonUtil
import com.selmeria.library.util.StringUtil
import com.selmeria.library.util.ToastUtil
import com.newtouch.network.model.BaseResponse
import com.scwang.smart.refresh.layout.constant.RefreshState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * @Description 付款通知书详情页面
 */
class PayNoticeDetailActivity : BaseTooBarActivity<DownloadPanelBinding, BasePresenterImpl>() {
    private lateinit var adapter: PayNoticeDetailAdapter
    /**
     * Both are assigned from the intent in initPresenter, where !! throws if either extra is
     * missing; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var contractNo: String
    private lateinit var endTime: String

    /**
     * Captured when the email button is pressed and read later by sendEmail, so the request uses
     * the selection as it stood when the dialog opened.
     */
    private var selectedPeriod: String = ""

    //所以的期次信息
    private var allBeans: MutableList<PayNoticeDetailBean> = ArrayList()
    //可视化的扩展信息
    private var visibleBeans: MutableList<PayNoticeDetailBean> = ArrayList()

    companion object {
        // The extra keys must match those read in initPresenter, which requires both.
        fun start(ac: Activity, contract_no: String, endTime: String) {
            val intent = Intent(ac, PayNoticeDetailActivity::class.java)
            intent.putExtra("CONTRACT_NO", contract_no)
            intent.putExtra("ENDTIME", endTime)
            ac.startActivity(intent)
        }
    }



    override fun initBinding() {
        setTitleText("付款通知书详情")
    }

    override fun initPresenter() {
        contractNo = intent.getStringExtra("CONTRACT_NO")!!
        endTime = intent.getStringExtra("ENDTIME")!!
        binding.tvDate.text = (endTime + "截止")
        binding.tvContractNo.text = getString(R.string.repayment_contract_no,contractNo)
        val manager = LinearLayoutManager(this)
        adapter = PayNoticeDetailAdapter(ArrayList())
        adapter.addChildClickViewIds(R.id.tv_look)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id===R.id.tv_look){
                // Position indexes whichever list setList last installed, visible or full, because
                // the lookup goes through the adapter's current data.
                val bean = adapter.data[position] as PayNoticeDetailBean
                val paymentAdviceUrl=bean.paymentAdviceUrl
                val periods=bean.periods
                PayNoticePdfActivity.start(this,contractNo,paymentAdviceUrl,periods)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = manager
        //刷新监听
        binding.refresh.setOnRefreshListener {
            emptyViewEnabled = true
            adapter.resetData()
            loadPayNotices()
        }
        // autoRefresh fires the refresh listener above, which performs the first load.
        binding.refresh.autoRefresh()
        binding.refresh.finishLoadMore()
        binding.llExpand.setOnClickListener {
            // Each switch between the full and partial lists clears the selection.
            adapter.setList(allBeans)
            adapter.deselectAll()
            binding.llExpand.visibility = View.GONE
            binding.llContract.visibility = View.VISIBLE
        }
        binding.llContract.setOnClickListener {
            adapter.setList(visibleBeans)
            adapter.deselectAll()
            binding.llExpand.visibility = View.VISIBLE
            binding.llContract.visibility = View.GONE
        }

        binding.btnDownload.setOnClickListener {
            binding.viewBlank.visibility = View.INVISIBLE
            binding.viewTitleLook.visibility = View.GONE
            adapter.setEdit(true)
            binding.clDownload.visibility = View.VISIBLE
            binding.btnDownload.visibility = View.GONE
        }

        binding.btnCancel.setOnClickListener {
            binding.viewBlank.visibility = View.GONE
            binding.viewTitleLook.visibility = View.INVISIBLE
            adapter.setEdit(false)
            adapter.deselectAll()

            binding.clDownload.visibility = View.GONE
            binding.btnDownload.visibility = View.VISIBLE
        }

        // Setting cbAll here also fires its change listener below.
        adapter.onAllSelectedChanged = { isChecked -> binding.cbAll.isChecked = isChecked }

        binding.cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                adapter.selectAll()
            } else if (!isChecked) {
                // Unchecking deselects everything only if all rows were selected, so when one row
                // is deselected and this callback unchecks the box, the other selections survive.
                if (adapter.getAllSelected()) {
                    adapter.deselectAll()
                }
            }

        }

        val dialog = EmailDialog()

        // 接受邮箱消息
        dialog.emailEvent.observe(this, { email: String? -> sendEmail(email!!) })

        binding.btnDownloadEmail.setOnClickListener {
            //查询选中的多期
            selectedPeriod = adapter.getSelectedPeriods()
            // An empty string means no period is selected, so the dialog is not opened.
            if (selectedPeriod.isEmpty()) {
                ToastUtil.showLongToast(this, "请选择相应期数")
                return@setOnClickListener
            }
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * Returns true as soon as any entry has isNow "1"; an empty list gives false.
     */
    fun hasCurrentPeriod(beans: ArrayList<PayNoticeDetailBean>): Boolean {
        for (bean in beans) {
            if (bean.isNow == "1") {
                return true
            }
        }

        return false
    }

    /**
     * 绑定付款通知书数据
     */
    private fun bindPayNotices(list: ArrayList<PayNoticeDetailBean>) {
        // Stops the spinner only if a refresh is still running.
        if (binding.refresh.state == RefreshState.Refreshing) {
            binding.refresh.finishRefresh()
        }
        allBeans = list
        visibleBeans.clear()
        //先判断是否存在本期
        if (allBeans.size > 0) {
            val hasCurrent = hasCurrentPeriod(list)
            if (hasCurrent) {
                // Takes entries up to and including the first with isNow "1"; for isNow values 0,
                // 0, 1, 0 the first three are visible.
                for (i in allBeans.indices) {
                    visibleBeans.add(allBeans[i])
                    if (allBeans[i].isNow == "1") {
                        break
                    }
                }
            } else {
                // Without a current period only indices 0 and 1 are taken; a one-entry list yields
                // one.
                for (i in allBeans.indices) {
                    visibleBeans.add(allBeans[i])
                    if (i == 1) {
                        break
                    }
                }
            }
        }
        adapter.setList(visibleBeans)
        // Expand shows only when entries are hidden, e.g. 3 of 4 visible; collapse is hidden
        // because the list starts collapsed.
        if (visibleBeans.size == allBeans.size) {
            binding.llExpand.visibility = View.GONE
        } else {
            binding.llExpand.visibility = View.VISIBLE
        }
        binding.llContract.visibility = View.GONE
    }


    /**
     * 发送邮件
     */
    private fun sendEmail(email: String) {
        val request = EmailRequest2(contractNo, email, selectedPeriod)
        // The request is EmailRequest2 serialized to JSON and sent with a UTF-8 JSON content type.
        val reqBody: RequestBody = GsonUtil.toJson(request)
                .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        ApiManager.getInstance().submitPayNotice(reqBody, SendPdfSubscriber(this))
    }

    private class SendPdfSubscriber(private val activity: PayNoticeDetailActivity) :
            SubscriberFactory<Response<Void>>(activity) {
        @Override
        override fun onNext(o: Response<Void>) {
            handleSendResult(o)
        }

        fun handleSendResult(result: Response<Void>) {
            try {
                // Retrofit's errorBody is null for a successful response, so null means the email
                // was accepted; clicking cancel then leaves edit mode and clears the selection.
                val responseBody: ResponseBody? = result.errorBody()
                if (null == responseBody) {
                    AppUtils.showToast(activity.getResources().getString(R.string.send_pdf_success))
                    activity.binding.btnCancel.performClick()
                } else {
                    val resultString = responseBody.string()
                    // The server message is shown when the body parses with a non-blank message;
                    // otherwise the raw body text is shown.
                    val errorResponse = GsonUtil.fromJson(resultString, BaseResponse::class.java)
                    if (null != errorResponse && !StringUtil.isBlank(errorResponse.message)) {
                        AppUtils.showToast(errorResponse.message)
                    } else {
                        AppUtils.showToast(resultString)
                    }
                }
            } catch (e: Exception) {
                // Failures while reading or parsing the error body are printed, and a send
                // failure toast is shown.
                e.printStackTrace()
                AppUtils.showToast("邮件发送失败")
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_notice_detail
    }

    private fun loadPayNotices() {

        val params: MutableMap<String, String> = HashMap()
        // The contract number is the only query parameter.
        params["contractNo"] = contractNo
        ApiManager.getInstance().fetchPayNoticeDetails(params,object :SubscriberFactory<ArrayList<PayNoticeDetailBean>>() {
            override
            fun onNext(o: ArrayList<PayNoticeDetailBean>) {

                bindPayNotices(o)
            }

            override
            fun onError(e: Throwable) {
                super.onError(e)
                // The success path stops the spinner in bindPayNotices; this covers the failure
                // path.
                if (binding.refresh.state == RefreshState.Refreshing) {
                    binding.refresh.finishRefresh()
                }
            }
        })
    }

}
