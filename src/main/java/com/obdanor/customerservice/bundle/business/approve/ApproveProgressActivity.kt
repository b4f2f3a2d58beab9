/*
 * Lists the approval progress entries for the logged-in user's company, page by page.
 * Pull-to-refresh resets to page 1 and load-more advances pageIndex; both then call
 * loadApproveProgress. Its response goes to renderProgressList, which stores the total count,
 * closes the matching refresh or load-more state, and either replaces or appends the list. Tapping
 * an entry's detail button opens ApproveDetailActivity for that entry's mdno.
 */
package com.obdanor.customerservice.bundle.business.approve

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.binding.ApproveProgressBinding
import com.obdanor.customerservice.bean.ApproveProgressListBean
import com.obdanor.customerservice.bean.ApproveProgressListBean.ApprovePgBean
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * 审批进度
 */
class ApproveProgressActivity : BaseTooBarActivity<ApproveProgressBinding, BasePresenterImpl>() {
    private lateinit var mAdapter: ApproveProgressAdapter
    lateinit var compId: String

    override fun getLayoutId(): Int {
        return R.layout.activity_approve_progress
    }

    override fun initBinding() {
        setTitleText("审批进度")
    }

    override fun initPresenter() {
        // Read once here; every page request uses this company id.
        compId = AppUtils.getUserLoginBean().compId
        val layoutManager = LinearLayoutManager(this)
        mAdapter = ApproveProgressAdapter(mutableListOf())
        // Only taps on the btn_detail child reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.btn_detail)
        mAdapter.setOnItemChildClickListener(com.chad.library.adapter.base.listener.OnItemChildClickListener { baseQuickAdapter, view, i ->
            onItemClick(baseQuickAdapter, view, i)
        })
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = layoutManager

        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
        binding.refreshLayout.autoRefresh()
    }

    private fun onItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // The cast relies on the adapter holding only ApprovePgBean items, which is what
        // renderProgressList supplies.
        val approvePg = baseQuickAdapter.data[i] as ApprovePgBean
        val mdno = approvePg.mdno
        ApproveDetailActivity.start(this, mdno)
    }

    private fun onRefresh(it: RefreshLayout?) {
        pageIndex = 1
        emptyViewEnabled = true
        // The empty view left by an earlier empty result is removed before reloading, so it does
        // not show over new data.
        mAdapter.removeEmptyView()
        loadApproveProgress()
    }

    private fun onLoadMore(it: RefreshLayout?) {
        // totalCount holds the total count from the last response. With pageSize 10 on page 3 and
        // a count of 25, 30 >= 25, so no further page is requested.
        if (pageIndex * pageSize >= totalCount)
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        else {
            pageIndex++
            loadApproveProgress()
        }
    }

    private fun loadApproveProgress() {
        val params = mutableMapOf<String, String>()
        params["compId"] = compId
        // The page number and page size come from the shared paging fields, so pageIndex must be
        // updated before this call.
        params["currentPage"] = pageIndex.toString()
        params["pageSize"] = pageSize.toString()
        ApiManager.getInstance().fetchApproveProgress(params, object : SubscriberFactory<ApproveProgressListBean>() {
            public override fun onNext(value: ApproveProgressListBean) {
                this.onListBean(value)
            }

            private fun onListBean(listBean: ApproveProgressListBean) {
                renderProgressList(listBean)
            }
        })
    }

    private fun renderProgressList(bean: ApproveProgressListBean) {
        // count is parsed as an integer and becomes the bound that onLoadMore checks. It is
        // updated from every page, not only the first.
        totalCount = bean.count.toInt()
        // Whichever gesture started the request is closed: the refresh if the header is
        // refreshing, otherwise the load-more.
        if (binding.refreshLayout.state == RefreshState.Refreshing)
            binding.refreshLayout.finishRefresh()
        else binding.refreshLayout.finishLoadMore()
        if (pageIndex == 1) {
            // For an empty first page, the prompt view is added only when emptyViewEnabled is set,
            // which onRefresh always does.
            if (bean.data.size == 0) {
                mAdapter.setList(mutableListOf())
                val view = LayoutInflater.from(this).inflate(R.layout.view_empty_payment, null)
                val tvPrompt = view.findViewById<TextView>(R.id.tv_prompt)
                tvPrompt!!.text = "您好！您暂无审批进度"
                if (emptyViewEnabled)
                    mAdapter.setEmptyView(view)
            } else {
                mAdapter.setList(bean.data)
            }
        } else {
            // Later pages are appended after the rows already shown.
            mAdapter.addData(bean.data)
        }
    }
}
