/*
 * Lists offset records for the logged-in user's compId page by page, with pull-to-refresh and
 * load-more driving each request to the presenter. initView wires the adapter and listeners, then
 * calls autoRefresh, which loads the first page. showOffsetList is the presenter callback. It
 * stores the total count, closes whichever indicator is active, and replaces or appends rows
 * depending on pageNum. The listeners and the callback share pageNum, pageSize and totalCount.
 * Tapping a row's progress view opens the progress screen for that row.
 */
package com.obdanor.customerservice.content.business.offset

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.ActivityOffsetBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.OffsetListBean
import com.obdanor.customerservice.util.EventTracker
import com.obdanor.customerservice.content.business.offset.adapter.OffsetAdapter
import com.obdanor.customerservice.content.business.offset.impl.OffsetImp
import com.obdanor.customerservice.netApi.contract.OffsetContract
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.umeng.analytics.MobclickAgent

class OffsetListActivity : BaseTooBarActivity<ActivityOffsetBinding, OffsetImp>(), OffsetContract.OffsetView {
    lateinit var offsetAdapter: OffsetAdapter
    private var compId:String = ""
    override fun initTitle() {
        setTitleText("解抵查看")
    }

    override fun initView() {
        // Read once here, and every page request sends this same compId.
        compId = EventTracker.getUserLoginBean().compId
        offsetAdapter = OffsetAdapter(ArrayList())
        offsetAdapter.addChildClickViewIds(R.id.item_offset_progress)
        offsetAdapter.setOnItemChildClickListener { _, _, position ->
            EventTracker.trackClick(pageName,"16502")
            MobclickAgent.onEvent(activityContext, "offset_query_progress")
            // The position indexes the adapter's current data, so the row's own bean is handed to
            // the progress screen.
            OffsetProgressActivity.start(this,offsetAdapter.data[position])
        }
        binding.recyclerView.adapter = offsetAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        pageNum = 1

        binding.refreshLayout.apply {
            setOnRefreshListener {
                this@OffsetListActivity.isRefreshing = true
                // Resetting to page 1 makes showOffsetList replace the list instead of appending.
                // Removing the empty view keeps an old placeholder from staying under fresh rows.
                pageNum = 1
                offsetAdapter.removeEmptyView()
                requestList()
            }
            setOnLoadMoreListener {
                // totalCount comes from the last response. If pageSize were 10 and totalCount 25,
                // pages 2 and 3 would load. At pageNum 3, 30 ≥ 25, so the footer then shows no
                // more data.
                if (pageNum * pageSize >= totalCount) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    pageNum++
                    requestList()
                }
            }
        }
        // autoRefresh fires the refresh listener, so the first page loads through the same path as
        // a manual pull.
        binding.refreshLayout.autoRefresh()
    }

    private fun requestList(){
        var params = hashMapOf<String, String>()
        params.put("compId", compId)
        params.put("currentPage", pageNum.toString())
        params.put("pageSize", pageSize.toString())
        presenter.loadOffsets(params)
    }

    override fun showOffsetList(listBean: OffsetListBean) {
        totalCount = listBean.count
        // The layout state shows which gesture this response answers. Any state other than
        // Refreshing is closed as a load-more.
        if (binding.refreshLayout.state == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh()
        }
        else {
            binding.refreshLayout.finishLoadMore()
        }
        if (pageNum == 1) {
            // An empty first page clears the rows and shows the empty-offset layout. The next
            // refresh removes that layout again.
            if (listBean.data.size ==0){
                offsetAdapter.setList(ArrayList<OffsetListBean.DataBean>())
                val view = LayoutInflater.from(this).inflate(R.layout.view_empty_offset, null)
                offsetAdapter.setEmptyView(view)
            }
            else {
                offsetAdapter.setList(listBean.getData())
            }
        }
        else {
            // Later pages are appended. An empty later page adds nothing and shows no empty view.
            offsetAdapter.addData(listBean.getData())
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(activityContext)//统计时长
        MobclickAgent.onPageStart("OffsetListScreen") //统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(activityContext)
        MobclickAgent.onPageEnd("OffsetListScreen")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_offset
    }
}
