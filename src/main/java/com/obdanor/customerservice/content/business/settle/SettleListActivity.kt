/*
 * Lists the company's settlement certificates page by page, and each row's online button opens
 * SettlePDFActivity for that row. initView sets up the adapter and click handling and loads page 1
 * directly. It then wires pull-to-refresh to reset to page 1 and load-more to advance page until
 * page * pageSize reaches total. loadList sends compId, page and pageSize. renderList stops the
 * active spinner, stores the server count in total, and replaces the list on page 1 or appends
 * otherwise.
 */
package com.obdanor.customerservice.content.business.settle

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.SettleListBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.SettleListBean
import com.obdanor.customerservice.util.EventTracker
import com.obdanor.customerservice.content.business.settle.adapter.SettleListAdapter
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.umeng.analytics.MobclickAgent

class SettleListActivity : BaseTooBarActivity<SettleListBinding, BasePresenterImpl<*, *>>() {
    lateinit var settleAdapter: SettleListAdapter
    private var compId: String = ""

    override fun initTitle() {
        setTitleText("结清证明")
    }

    override fun initView() {
        // compId comes from the login bean and is sent with every page request.
        compId = EventTracker.getUserLoginBean().compId

        settleAdapter = SettleListAdapter(ArrayList())

        binding.recyclerView.adapter = settleAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)


        settleAdapter.addChildClickViewIds(
                *intArrayOf(
                        R.id.item_settle_online
                )
        )
        settleAdapter.setOnItemChildClickListener { _, _, position ->
            EventTracker.trackEvent(mActivity, "16602")
            MobclickAgent.onEvent(mContext,"settlement_query_online")
            SettlePDFActivity.launcher.start(this, settleAdapter.data[position])
        }

        page = 1
        loadList()

        binding.refreshLayout.setOnRefreshListener {
            isRefreshing = true
            page = 1
            settleAdapter.removeEmptyView()
            loadList()

        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Example: with pageSize 20 and total 45, page 2 gives 40 < 45, so page 3 loads. At
            // page 3, 60 >= 45, so the footer shows no more data.
            if (page * pageSize >= total) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                page++
                loadList()
            }
        }
    }

    private fun loadList() {

        val map = HashMap<String, String>()
        map["compId"] = compId

        map["currentPage"] = page.toString()
        map["pageSize"] = pageSize.toString()
        ApiClient.getInstance().getSettleList(
                map,
                object : SubscriberFactory<SettleListBean>() {
                    override fun onNext(listBean: SettleListBean) {
                        renderList(listBean)
                    }
                }
        )
    }

    private fun renderList(listBean: SettleListBean) {
        // total is updated from each response, so the next load-more check uses the latest server
        // count.
        total = listBean.count
        if (binding.refreshLayout.state == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
        if (page == 1) {
            if (listBean.data.size == 0) {
                settleAdapter.setList(ArrayList())

                val view: View = LayoutInflater.from(this).inflate(R.layout.view_empty_settle, null)
                // The empty view appears only when isRefreshing is true, which the refresh
                // listener sets. Otherwise an empty first page just clears the list.
                if (isRefreshing)
                    settleAdapter.setEmptyView(view)
            } else {
                settleAdapter.setList(listBean.data)
            }
        } else {
            // Later pages are appended, so the list keeps growing across load-more calls until a
            // refresh resets page to 1.
            settleAdapter.addData(listBean.data)
        }
    }

    override fun getLayoutId(): Int {

        return R.layout.activity_settle
    }
}
