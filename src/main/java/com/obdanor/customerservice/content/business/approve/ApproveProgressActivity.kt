/*
 * Lists the logged-in company's approval progress records page by page and opens
 * ApproveDetailActivity for a record when its detail button is tapped. initView reads compId from
 * the login bean, wires the adapter with its refresh and load-more listeners, then starts an
 * automatic refresh. Refresh resets pageNum to 1 and load-more increments it, and both then call
 * loadProgressPage. Its response goes to showProgressList, which stores totalCount and either
 * replaces the list on page 1 or appends later pages.
 */
package com.obdanor.customerservice.content.business.approve

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.ApproveProgressBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.ApproveProgressListBean
import com.obdanor.customerservice.util.EventTracker
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class ApproveProgressActivity : BaseTooBarActivity<ApproveProgressBinding, BasePresenterImpl>() {

    private lateinit var adapter: ProgressAdapter
    lateinit var compId: String

    override fun initTitle() {
        setToolbarTitle("审批进度")
    }

    override fun initView() {
        compId = EventTracker.userLoginBean().compId

        //设置进度列表
        val manager = LinearLayoutManager(this)
        adapter = ProgressAdapter(mutableListOf())
        adapter.addChildClickViewIds(R.id.btn_detail)
        // A tap on btn_detail carries that row's mdno into the detail screen.
        adapter.setOnItemChildClickListener(com.chad.library.adapter.base.listener.OnItemChildClickListener { ad, view, i ->
            val bean = ad.data[i] as ApproveProgressListBean.ApprovePgBean
            ApproveDetailActivity.start(this, bean.mdno)
        })
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = manager
        mBinding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
        mBinding.refreshLayout.autoRefresh()
    }

    private fun onRefresh(layout: RefreshLayout) {
        isRefresh = true
        pageNum = 1
        // Removes any empty prompt left by an earlier empty result before the new first page
        // loads.
        adapter.removeEmptyView()
        loadProgressPage()
    }

    private fun onLoadMore(layout: RefreshLayout) {
        // Stops once the pages loaded so far cover totalCount. With a pageSize of 10 and
        // totalCount 25, load-more requests pages 2 and 3, and the third load-more reports no more
        // data without sending a request.
        if (pageNum * pageSize >= totalCount) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            pageNum++
            loadProgressPage()
        }
    }

    private fun loadProgressPage() {
        val map = hashMapOf<String, String>()
        map["compId"] = compId
        // Pages are counted from 1 and sent as strings.
        map["currentPage"] = "$pageNum"
        map["pageSize"] = "$pageSize"
        ApiClient.getInstance().getApproveProgress(map, object : SubscriberFactory() {
            override fun onNext(t: Any) {
                showProgressList(t as ApproveProgressListBean)
            }
        })
    }

    private fun showProgressList(bean: ApproveProgressListBean) {
        totalCount = bean.count
        // Any response that does not arrive during a refresh is treated as a load-more result.
        if (mBinding.refreshLayout.state == RefreshState.Refreshing) {
            mBinding.refreshLayout.finishRefresh()
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
        // Only page 1 can show the empty prompt; later pages are handed to adapter.addData.
        if (pageNum == 1) {
            if (bean.data.size == 0) {
                adapter.setList(mutableListOf())
                // On an empty first page the list is cleared and a prompt view is inflated. It is
                // attached as the empty view only when isRefresh is true.
                val view = LayoutInflater.from(this).inflate(R.layout.view_empty_payment, null)
                val tvPrompt = view.findViewById<TextView>(R.id.tv_prompt)
                tvPrompt.text = "您好！您赞无审批进度"
                if (isRefresh) {
                    adapter.setEmptyView(view)
                }
            } else {
                adapter.setList(bean.data)
            }
        } else {
            // Later pages are appended after the rows already shown.
            adapter.addData(bean.data)
        }
    }

    override fun getLayoutId() = R.layout.activity_approve_progress
}
