/*
 * Shows a paged list of version history entries with pull-to-refresh and load-more, and opens a
 * detail screen when an entry is tapped. initPresenter sets up the adapter and listeners and
 * fetches page 1. The refresh listener resets pageIndex to 1, the load-more listener increments
 * it, and both then call requestVersionHistory. Each response goes to showVersionList, which ends
 * the running gesture, stores the total count, and replaces the list for page 1 or appends for
 * later pages.
 */
package com.obdanor.customerservice.bundle.mine.version

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.VersionHLBean
import com.obdanor.customerservice.binding.RefreshListBaseBinding
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.constant.RefreshState

class HistoryVersionActivity : BaseTooBarActivity<RefreshListBaseBinding, BasePresenterImpl>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_history_version
    }

    override fun initBinding() {
        setTitleText("功能介绍")
    }


    lateinit var mAdapter: VersionHistoryAdapter
    override fun initPresenter() {
        // The adapter is given the context because it formats each row title from a string
        // resource.
        mAdapter = VersionHistoryAdapter(ArrayList(), context)

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Clicks on cl_item_history reach the child click listener only after that id is
        // registered here.
        mAdapter.addChildClickViewIds(R.id.cl_item_history)
        // position indexes the adapter's current data, so the bean passed on is the one bound to
        // the tapped row.
        mAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            VersionDetailActivity.start(context, mAdapter.data[position])
        })


        pageIndex = 1
        requestVersionHistory()
        binding.refreshLayout.setOnRefreshListener {
            // This is the only place in this class that sets emptyViewEnabled, which gates the
            // empty view when the first page comes back empty.
            emptyViewEnabled = true
            pageIndex = 1
            // The old empty view is removed before reloading so it does not stay under fresh
            // results.
            mAdapter.removeEmptyView()
            requestVersionHistory()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // stop paging once the loaded pages cover the total count
            if (pageIndex * pageSize >= totalCount) {
                // With pageSize 10 and totalCount 25, page 3 gives 30 >= 25, so no fourth request
                // is made.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                pageIndex++
                requestVersionHistory()
            }
        }


    }

    private fun requestVersionHistory() {
        // Each request sends the current pageIndex and pageSize, so the page counter must be set
        // before this call.
        ApiManager.getInstance().fetchVersionHl( HashMap<String,String>()
            .apply {
                put("deviceType","1")
                put("currentPage", pageIndex.toString())
                put("pageSize", pageSize.toString())
            }, object : SubscriberFactory<VersionHLBean>() {
            override fun onNext(o: VersionHLBean) {
                showVersionList(o)
            }
        })
    }

    private fun showVersionList(bean: VersionHLBean) {
        // totalCount keeps the server's total count, which the load-more check compares against.
        totalCount = bean.count
        // Only the gesture in progress is finished: a refresh when the layout is refreshing,
        // otherwise load-more, which is also the branch taken for the first load from
        // initPresenter.
        if (binding.refreshLayout.state == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
        if (pageIndex == 1) {
            if (bean.data.size ==0){
                // The list is cleared first so rows from an earlier load do not remain beside the
                // empty message.
                mAdapter.setList(ArrayList())
                val inflate =
                    LayoutInflater.from(this).inflate(R.layout.view_empty_settle, null)
                val view = inflate.findViewById<TextView>(R.id.content)!!
                view.text = "您好！目前暂无版本更新信息"
                if (emptyViewEnabled) {
                    mAdapter.setEmptyView(inflate)
                }
            }else{
                mAdapter.setList(bean.data)
            }

        } else {
            // Pages after the first are appended to the rows the earlier pages already loaded.
            mAdapter.addData(bean.data)
        }
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, HistoryVersionActivity::class.java)
            context.startActivity(intent)


        }
    }
}
