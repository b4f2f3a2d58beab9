/*
 * Shows the logged-in company's payment notices as a paged list with pull-to-refresh and
 * load-more. initView wires the adapter and the refresh layout, then autoRefresh fires the refresh
 * listener, which resets to page 1 and calls onRequestList. Each response reaches onDataReceived,
 * which replaces the list on page 1 and appends to it on later pages. The paging state
 * (currentPage, pageSize, totalCount, isRefreshing) comes from the base class and is shared by all
 * three steps.
 */
package com.obdanor.customerservice.content.business.pay

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.PayNoticeListBean
import com.obdanor.customerservice.databinding.ActivityPayNoticeListBinding
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.utils.EventTracker
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.constant.RefreshState

class PayNoticeListActivity :
    BaseTooBarActivity<ActivityPayNoticeListBinding, BasePresenterImpl>() {
    override fun getLayoutId(): Int = R.layout.activity_pay_notice_list

    override fun initTitle() {
        setToolbarTitle("付款通知书")
    }

    lateinit var mAdapter: PayNoticeAdapter
    lateinit var compId: String

    override fun initView() {
        compId = EventTracker.getUserLoginBean().compId
        val layoutManager = LinearLayoutManager(this)
        mAdapter = PayNoticeAdapter(ArrayList())
        mAdapter.addChildClickViewIds(R.id.btn_detail)
        // Tapping an item's detail button opens PayNoticeDetailActivity with that notice's
        // contract number and end time; the cast assumes every adapter item is a PayNoticeBean.
        mAdapter.setOnItemChildClickListener(com.chad.library.adapter.base.listener.OnItemChildClickListener { adapter, _, position ->
            val payNoticeBean = adapter.data[position] as PayNoticeListBean.PayNoticeBean
            PayNoticeDetailActivity.start(this, payNoticeBean.contractNo, payNoticeBean.endTime)
        })
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = layoutManager
        binding.refreshLayout.setOnRefreshListener {
            isRefreshing = true
            currentPage = 1
            // The empty view is removed first so a stale one is not shown while page 1 reloads.
            mAdapter.removeEmptyView()
            onRequestList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // All pages already loaded
            if ((currentPage * pageSize) >= totalCount) {
                // For example, with pageSize 10, currentPage 3 and totalCount 25, 30 >= 25, so the
                // footer switches to no-more-data instead of requesting page 4.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                currentPage++
                onRequestList()
            }
        }
        binding.refreshLayout.autoRefresh()
    }

    private fun onRequestList() {
        val map = HashMap<String, String>()
        map["compId"] = compId
        map["currentPage"] = currentPage.toString()
        map["pageSize"] = pageSize.toString()

        ApiClient.instance().payNoticeList(map, object : SubscriberFactory() {
            override fun onNext(t: Any) {
                val payNoticeListBean = t as PayNoticeListBean
                onDataReceived(payNoticeListBean)
            }
        })
    }

    private fun onDataReceived(listBean: PayNoticeListBean) {
        // totalCount is updated on every response, so the load-more check uses the server's latest
        // count; the layout's current state decides whether the refresh header or the load-more
        // footer is stopped.
        totalCount = listBean.count
        if (binding.refreshLayout.state == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
        if (currentPage == 1) {
            if (listBean.data.isEmpty()) {
                mAdapter.setList(ArrayList<PayNoticeListBean.PayNoticeBean>())

                val emptyView =
                    LayoutInflater.from(this).inflate(R.layout.view_empty_payment, null)

                // An empty first page clears the list, but the empty view is attached only when
                // the load came from a pull-to-refresh.
                if (isRefreshing) {
                    mAdapter.setEmptyView(emptyView)
                }
            } else {
                mAdapter.setList(listBean.data)
            }
        } else {
            mAdapter.addData(listBean.data)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PayNoticeListActivity::class.java))
        }
    }
}
