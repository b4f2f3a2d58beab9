/*
 * Shows a paged list of version-history entries from the server and opens a detail screen for the
 * tapped entry. initView builds the adapter, requests page 1, and wires pull-to-refresh and
 * load-more to requestVersionHistory. Each response passes to showVersionList, which stores total,
 * stops whichever refresh or load animation is running, and either replaces the list or appends to
 * it. The fields pageIndex, pageSize, total and isRefresh are shared between these callbacks, so
 * pageIndex must be set before each request is sent.
 */
package com.obdanor.customerservice.content.mine.version

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.VersionHLBean
import com.obdanor.customerservice.databinding.HistoryVersionBinding
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.util.ArrayList

/**
 * 功能介绍列表页
 */
class HistoryVersionActivity : BaseTooBarActivity<HistoryVersionBinding, BasePresenterImpl>() {
    lateinit var mAdapter: VersionAdapter

    override fun initTitleBar() {
        setToolbarTitle("功能介绍")
    }

    override fun initView() {
        //adapter
        mAdapter = VersionAdapter(ArrayList(), mContext)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Only taps on the cl_item_history view of a row reach the child-click listener, and its
        // position indexes mAdapter.data.
        mAdapter.addChildClickViewIds(R.id.cl_item_history)
        mAdapter.setOnItemChildClickListener(OnItemChildClickListener { _, _, position ->
            VersionDetailActivity.start(mContext, mAdapter.data[position])
        })

        // The first page is requested as soon as the screen opens.
        pageIndex = 1
        requestVersionHistory()
        binding.refreshLayout.setOnRefreshListener {
            isRefresh = true
            pageIndex = 1
            // The old empty view is cleared so the refreshed result decides again whether the list
            // is empty.
            mAdapter.removeEmptyView()
            requestVersionHistory()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // For example, with pageIndex 2 and pageSize 10, a total of 20 gives 20 >= 20, so
            // there is no more data; a total of 25 loads page 3.
            if (pageIndex * pageSize >= total) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                pageIndex++
                requestVersionHistory()
            }
        }
    }

    /**
     * 加载历史记录
     */
    private fun requestVersionHistory() {
        val params: MutableMap<String, String> = HashMap()
        params["deviceType"] = "1"
        // currentPage comes from pageIndex, which each caller sets before it calls this method.
        params["currentPage"] = pageIndex.toString()
        params["pageSize"] = pageSize.toString()
        ApiClient.getInstance().getVersionHistory(params, object : SubscriberFactory<VersionHLBean>() {
            override fun onNext(listBean: VersionHLBean) {
                showVersionList(listBean)
            }
        })
    }

    /**
     * 显示历史功能介绍列表
     */
    private fun showVersionList(versionHLBean: VersionHLBean) {
        // total is taken from count and drives the load-more check in initView.
        total = versionHLBean.count
        // The layout state tells whether this response answers a pull-to-refresh or a load-more,
        // so the matching animation is finished.
        if (binding.refreshLayout.state === RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
        if (pageIndex == 1) { //第一页
            if (versionHLBean.data.size == 0) {
                mAdapter.setList(arrayListOf())
                val inflate_head = LayoutInflater.from(this).inflate(R.layout.view_empty_settle, null);
                val content = inflate_head.findViewById<TextView>(R.id.content);
                content.text = "您好！目前暂无版本更新信息"

                // The empty-state view is attached only after isRefresh has been set by a
                // pull-to-refresh.
                if (isRefresh) {
                    mAdapter.setEmptyView(inflate_head)
                }
            } else {
                mAdapter.setList(versionHLBean.data)
            }
        } else { //加载第二页开始
            // Pages after the first are appended to the rows already shown.
            mAdapter.addData(versionHLBean.data)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history_version
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, HistoryVersionActivity::class.java))
        }
    }
}
