/*
 * Shows the settlement application records for one seqId, opened through start with a contract
 * number and a seqId as extras. initView reads both extras with !!, so start must supply them. It
 * then binds the adapter, wires each row's see-record button to the logistics screen and loads
 * once. Pull-to-refresh reloads through loadRecords. Load-more is ended at once and never requests
 * another page.
 */
package com.obdanor.customerservice.content.business.settle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.SettleApplyRecordBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.SettleApplyRecord
import com.obdanor.customerservice.util.EventTracker
import com.obdanor.customerservice.content.business.invoice.LogisticsActivity
import com.obdanor.customerservice.content.business.settle.adapter.SettleApplyAdapter
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.umeng.analytics.MobclickAgent

/**
 * @reason: 申请记录
 */
class SettleApplyRecordActivity : BaseTooBarActivity<SettleApplyRecordBinding, BasePresenterImpl<*, *>>() {
    lateinit var contractNo: String
    lateinit var seqId: String
    lateinit var context: Context
    val adapter = SettleApplyAdapter(ArrayList())
    override fun initTitle() {
        setTitleText("申请记录")
    }

    override fun initView() {
        context = this@SettleApplyRecordActivity
        contractNo = intent.getStringExtra(EXTRA_CONTRACT_NO)!!
        seqId = intent.getStringExtra(EXTRA_SEQ_ID)!!
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.addChildClickViewIds(
                *intArrayOf(
                        R.id.item_tv_see_record
                )
        )
        // Each tap on item_tv_see_record records two analytics events. It opens LogisticsActivity
        // only when the row's postNum is non-empty and otherwise shows a toast.
        adapter.setOnItemChildClickListener { _, _, position ->
            EventTracker.trackEvent(mActivity, "16606")
            MobclickAgent.onEvent(mContext, "settlement_query_paper_express")
            if (adapter.data[position].postNum.isNullOrEmpty()) {

                showToast("未查询到快递单号")
            } else {
                LogisticsActivity.start(this, adapter.data[position].postNum, "物流信息详情")
            }
        }
        // This first load is not started through the refresh layout, so its response takes the
        // finishLoadMore branch.
        loadRecords()

        binding.refreshLayout.setOnRefreshListener {
            isRefreshing = true
            adapter.removeEmptyView()
            loadRecords()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun loadRecords() {
        val map = HashMap<String, String>()
        map["seqId"] = seqId

        map["currentPage"] = page.toString()
        map["pageSize"] = pageSize.toString()
        ApiClient.getInstance().getSettleApplyRecords(map, object : SubscriberFactory<ArrayList<SettleApplyRecord>>() {
            override fun onNext(records: ArrayList<SettleApplyRecord>) {
                // Here total is the size of this response, not a server-side count.
                total = records.size
                if (binding.refreshLayout.state == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
                // page is never changed in this class. Only a page-1 response updates the list,
                // and any other response changes nothing.
                if (page == 1) {
                    if (records.size == 0) {
                        adapter.setList(ArrayList())

                        val view: View = LayoutInflater.from(context).inflate(R.layout.view_empty_settle, null)
                        // The empty view is attached only when isRefreshing is true, which the
                        // refresh listener sets. Otherwise an empty response just clears the list.
                        if (isRefreshing)
                            adapter.setEmptyView(view)
                    } else {
                        adapter.setList(records)
                    }
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settle_apply_record
    }

    companion object {
        private const val EXTRA_CONTRACT_NO = "contractNo"
        private const val EXTRA_SEQ_ID = "seqId"

        /**
         * These accessors expose the extra keys so that other code can read or build the same
         * intent; start uses them too.
         */
        fun getContractNoKey(): String {
            return EXTRA_CONTRACT_NO
        }

        fun getSeqIdKey(): String {
            return EXTRA_SEQ_ID
        }

        fun start(activity: Activity, contractNo: String, seqId: String) {

            val intent = Intent(activity, SettleApplyRecordActivity::class.java)
            intent.putExtra(getContractNoKey(), contractNo)
            intent.putExtra(getSeqIdKey(), seqId)
            activity.startActivity(intent)
        }
    }
}
