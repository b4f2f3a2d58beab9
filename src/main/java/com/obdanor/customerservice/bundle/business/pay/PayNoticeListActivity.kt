/*
 * Shows a paged list of the logged-in company's pay notices with pull-to-refresh and load-more,
 * and opens the detail screen for a row's contract when its detail button is tapped. The fields
 * pageIndex, pageSize, totalCount and isRefresh are not declared here. They are shared by the
 * refresh listeners, loadPayNotices and showList. A listener picks the page, loadPayNotices
 * requests that page for compId, and showList closes the running refresh or load-more and then
 * replaces or appends rows. The autoRefresh call at the end of setup triggers the first load.
 */
package com.obdanor.customerservice.bundle.business.pay

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.PayNoticeListBean
import com.obdanor.customerservice.binding.RefreshListBinding2
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.constant.RefreshState

class PayNoticeListActivity : BaseTooBarActivity<RefreshListBinding2, BasePresenterImpl>() {

    lateinit var compId: String
    lateinit var mAdapter: PayNoticeListAdapter

    override fun initBinding() {
        setTitleText("付款通知书")
    }

    override fun getLayoutId(): Int = R.layout.activity_pay_notice_list

    override fun initPresenter() {
        // Read once at setup; every page request reuses it.
        compId = AppUtils.getUserLoginBean().compId
        val layoutManager = LinearLayoutManager(this)
        mAdapter = PayNoticeListAdapter(mutableListOf()).apply {
            addChildClickViewIds(R.id.btn_detail)
            setOnItemChildClickListener { baseQuickAdapter, _, position ->
                val payNoticeBean = baseQuickAdapter.data[position] as PayNoticeListBean.PayNoticeBean
                PayNoticeDetailActivity.start(this@PayNoticeListActivity, payNoticeBean.contractNo, payNoticeBean.endTime)
            }
        }
        mDataBinding.recyclerview.adapter = mAdapter
        mDataBinding.recyclerview.layoutManager = layoutManager
        mDataBinding.refresh.setOnRefreshListener {
            isRefresh = true
            pageIndex = 1
            // Removes an empty view left by an earlier empty result, so it does not cover the rows
            // of the new first page.
            mAdapter.removeEmptyView()
            loadPayNotices()
        }
        mDataBinding.refresh.setOnLoadMoreListener {
            // Stops paging once the loaded pages cover the total. For example, with pageIndex 2,
            // pageSize 10 and totalCount 20, 20 >= 20 ends loading; with totalCount 25, page 3 is
            // requested.
            if (pageIndex * pageSize >= totalCount) {
                mDataBinding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                pageIndex++
                loadPayNotices()
            }
        }
        // Starts the refresh animation and fires the refresh listener, which loads page 1.
        mDataBinding.refresh.autoRefresh()
    }

    private fun loadPayNotices() {
        val requestMap = hashMapOf(
            "compId" to compId,
            "currentPage" to pageIndex.toString(),
            "pageSize" to pageSize.toString()
        )
        ApiManager.getInstance().fetchPayNoticeList(requestMap, object : SubscriberFactory<PayNoticeListBean>() {
            override fun onNext(t: PayNoticeListBean) {
                showList(t)
            }
        })
    }

    private fun showList(listBean: PayNoticeListBean) {
        // Stores the server's total so the load-more listener can tell when the last page is
        // reached.
        totalCount = listBean.count
        // The layout's state shows which gesture started this request, so only that one is
        // finished.
        if (mDataBinding.refresh.state == RefreshState.Refreshing) {
            mDataBinding.refresh.finishRefresh()
        } else {
            mDataBinding.refresh.finishLoadMore()
        }
        // Page 1 replaces all rows, while later pages are appended after the existing ones.
        if (pageIndex == 1) {
            if (listBean.data.size == 0) {
                mAdapter.setList(mutableListOf())
                val emptyView =
                    LayoutInflater.from(this).inflate(R.layout.view_empty_payment, null)
                // The empty view is attached only after a refresh has set isRefresh; the rows are
                // cleared either way.
                if (isRefresh) {
                    mAdapter.setEmptyView(emptyView)
                }
            } else {
                mAdapter.setList(listBean.data)
            }
        } else {
            mAdapter.addData(listBean.data)
        }
    }
}
