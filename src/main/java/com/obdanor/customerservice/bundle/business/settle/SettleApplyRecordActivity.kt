/*
 * Shows the settlement application records for one record, which is identified by the seqId extra.
 * initPresenter reads both extras, sets up the list and its row click handler, runs the first
 * loadRecords and installs the refresh and load-more listeners. loadRecords sends seqId with the
 * paging values, ends whichever refresh or load-more state is active, and fills the list only when
 * pageIndex is 1. Tapping a row's record button opens LogisticsActivity with that row's tracking
 * number, or shows a toast when the row has none. start() puts both extras in place, and
 * initPresenter requires them.
 */
package com.obdanor.customerservice.bundle.business.settle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.SettleApplyRecord
import com.obdanor.customerservice.binding.SettleApplyRecordBinding
import com.obdanor.customerservice.bundle.business.invoice.LogisticsActivity
import com.obdanor.customerservice.bundle.business.settle.adapter.SettleApplyRecordAdapter
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.umeng.analytics.MobclickAgent

class SettleApplyRecordActivity : BaseTooBarActivity<SettleApplyRecordBinding, BasePresenterImpl>() {

    lateinit var contractNo: String
    /**
     * seqId is the only extra sent with the record request.
     */
    lateinit var seqId: String
    val recordAdapter = SettleApplyRecordAdapter(ArrayList())

    override fun getLayoutId(): Int {
        return R.layout.activity_settle_apply_record
    }

    override fun initBinding() {
        setTitleText("申请记录")
    }

    override fun initPresenter() {
        context = this
        // The `!!` throws if the extra is absent, so the activity has to be launched through
        // start(), which always sets both keys.
        contractNo = intent.getStringExtra(contractNoKey())!!
        seqId = intent.getStringExtra(seqIdKey())!!

        mDataBinding.recyclerView.setAdapter(recordAdapter)
        mDataBinding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        // Child clicks reach the listener only for view ids registered here, so the click handler
        // below depends on this call.
        recordAdapter.addChildClickViewIds(R.id.item_tv_see_record)
        recordAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            AppUtils.logPathEvent(tag, "16606")
            MobclickAgent.onEvent(mContext, "settlement_query_paper_express")
            // position indexes the adapter's current data list, which is the list most recently
            // given to setList.
            val dataBean = recordAdapter.data[position]
            if (!dataBean.postNum.isNullOrEmpty()) {
                LogisticsActivity.start(this, recordAdapter.data[position].postNum, "物流信息详情")
            } else {
                showToast("未查询到快递单号")
            }
        })
        // 重新加载数据
        loadRecords()
        // 设置刷新监听
        mDataBinding.refreshLayout.setOnRefreshListener {
            // isRefresh controls whether an empty first page attaches the empty view in
            // loadRecords.
            isRefresh = true
            // 清空数据并刷新
            recordAdapter.removeEmptyView()
            loadRecords()
        }
        // 设置加载更多监听
        mDataBinding.refreshLayout.setOnLoadMoreListener {
                // Every load-more gesture ends with the no-more-data footer, and this listener
                // does not advance pageIndex.
                mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }


    }

    private fun loadRecords() {
        val data = HashMap<String, String>()
        data["seqId"] = this.seqId
        data["currentPage"] = pageIndex.toString()
        data["pageSize"] = pageSize.toString()
        ApiManager.getInstance().fetchSettleApplyRecords(data, object : SubscriberFactory<ArrayList<SettleApplyRecord>>() {
            override fun onNext(records: ArrayList<SettleApplyRecord>) {
                // Here totalCount holds the size of the returned list.
                totalCount = records.size
                // A Refreshing state means a pull-to-refresh started this load, so that state is
                // closed; any other load closes the load-more footer instead.
                if (mDataBinding.refreshLayout.state == RefreshState.Refreshing)
                    mDataBinding.refreshLayout.finishRefresh()
                else
                    mDataBinding.refreshLayout.finishLoadMore()
                // Responses for pages other than 1 are dropped here, so only the first page is
                // ever displayed.
                if (pageIndex == 1) { //当前是第一页
                    if (records.size == 0) {//无数据
                        // The rows are cleared first so that an empty response does not leave rows
                        // from an earlier load on screen.
                        recordAdapter.setList(ArrayList<SettleApplyRecord>())
                        val emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty_settle, null)
                        if (isRefresh) {
                            recordAdapter.setEmptyView(emptyView)
                        }
                    } else {
                        // 有数据,展示
                        recordAdapter.setList(records)
                    }
                }


            }
        })
    }

    companion object {
        private val CONTRACT_NO_EXTRA: String = "contractNo"
        private val SEQ_ID_EXTRA: String = "seqId"

        /**
         * Both start() and initPresenter read the key names through these functions, so writing
         * and reading always use the same names.
         */
        fun contractNoKey(): String = CONTRACT_NO_EXTRA

        fun seqIdKey(): String = SEQ_ID_EXTRA

        fun start(ac: Activity,contractNo: String, seqId: String){
            val intent = Intent(ac, SettleApplyRecordActivity::class.java)
            intent.putExtra(contractNoKey(), contractNo)
            intent.putExtra(seqIdKey(), seqId)
            ac.startActivity(intent)

        }
    }
}
