/*
 * Shows the offset records of the logged-in user's company as a paged list with pull-to-refresh
 * and load-more. initPresenter wires the adapter and both refresh listeners, then autoRefresh
 * fires the refresh listener to load page 1. loadData sends compId, currentPage and pageSize to
 * the presenter's loadOffsets. showList takes the response, saves its total count, ends whichever
 * loading state is running, and replaces or appends rows. The listeners and showList share
 * pageIndex, pageSize and totalCount, so each load depends on the page state set just before it.
 */
package com.obdanor.customerservice.bundle.business.offset

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.OffsetListBean
import com.obdanor.customerservice.binding.RefreshRecyclerBinding
import com.obdanor.customerservice.bundle.business.offset.adapter.OffsetListAdapter
import com.obdanor.customerservice.bundle.business.offset.impl.OffsetImp
import com.obdanor.customerservice.netApi.contract.OffsetContract
import com.obdanor.customerservice.util.AppUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.umeng.analytics.MobclickAgent
import java.util.ArrayList
import java.util.HashMap

/**
 * 类的介绍：解抵列表
 */
class OffsetListActivity : BaseTooBarActivity<RefreshRecyclerBinding, OffsetImp>(), OffsetContract.View2 {

    private var compId: String = ""
    lateinit var offsetAdapter: OffsetListAdapter

    override fun initBinding() {
        setTitleText("解抵查看")
    }

    override fun initPresenter() {
        compId = AppUtils.getUserLoginBean().compId
        offsetAdapter = OffsetListAdapter(ArrayList())

        offsetAdapter.addChildClickViewIds(R.id.item_offset_progress)

        // Only taps on the item_offset_progress child arrive here; i indexes the adapter's current
        // data, and that entry is handed to the progress screen.
        offsetAdapter.setOnItemChildClickListener(OnItemChildClickListener { _, _, i ->
            AppUtils.logPathEvent(tag, "16502")
            MobclickAgent.onEvent(context, "offset_query_progress") //解抵申请-解抵查看-查看进度
            OffsetProgressActivity.start(this, offsetAdapter.data[i])
        })

        binding.recyclerView.adapter = offsetAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        pageIndex = 1
        binding.refresh.setOnRefreshListener {
            emptyViewEnabled = true
            // A pull goes back to page 1 and drops any empty view left by an earlier empty result,
            // so it does not stay over the new rows.
            pageIndex = 1
            offsetAdapter.removeEmptyView()
            loadData()
        }

        binding.refresh.setOnLoadMoreListener {
            // totalCount holds the total count from the last response. E.g. page 2 × 10 per page =
            // 20 ≥ count 20, so no more pages are requested.
            if (pageIndex * pageSize >= totalCount) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                ++pageIndex
                loadData()
            }
        }

        binding.refresh.autoRefresh()
    }

    private fun loadData() {
        val map = HashMap<String, String>()
        map["compId"] = compId
        // The page number and page size are sent as strings.
        map["currentPage"] = ("" + pageIndex)
        map["pageSize"] = ("" + pageSize)
        presenter.loadOffsets(map)
    }

    override fun showList(listBean: OffsetListBean) {
        totalCount = listBean.count
        // One check serves both paths: a response that arrives while refreshing ends the refresh,
        // and any other response ends load-more.
        if (binding.refresh.state == RefreshState.Refreshing) {
            binding.refresh.finishRefresh()
        } else {
            binding.refresh.finishLoadMore()
        }
        // Page 1 resets the list and is the only page that can show the empty view; later pages go
        // through addData().
        if (pageIndex == 1) {
            if (listBean.data.size == 0) {// 没有数据，显示空布局
                //填入adapter初始得列表
                offsetAdapter.setList(ArrayList())
                // The view is inflated without a parent and handed to the adapter as its empty
                // view.
                val view = LayoutInflater.from(this).inflate(R.layout.view_empty_offset, null)
                offsetAdapter.setEmptyView(view)
            } else
                offsetAdapter.setList(listBean.data)
        } else
            offsetAdapter.addData(listBean.data)
    }

    override fun getLayoutId() = R.layout.activity_offset

    /**
     * onResume and onPause use the same page name so analytics can time this screen.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(context)
        MobclickAgent.onPageStart("OffsetListScreen")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context)
        MobclickAgent.onPageEnd("OffsetListScreen")
    }
}
