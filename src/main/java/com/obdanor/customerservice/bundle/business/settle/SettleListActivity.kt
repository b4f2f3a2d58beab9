/*
 * Lists the settlement certificates for the logged-in user's company, one page at a time.
 * initPresenter takes compId from the login bean, wires the adapter and its row button, resets to
 * page 1 and loads. Pull-to-refresh goes back to page 1, and load-more advances the page until
 * pageIndex times pageSize reaches the server count. loadSettleList sends compId with the paging
 * values, and renderList stores the count, closes the active refresh or load-more state, replaces
 * the rows on page 1 and appends them on later pages. A row's online button opens
 * SettlePDFActivity for that row.
 */
package com.obdanor.customerservice.bundle.business.settle

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.SettleListBean
import com.obdanor.customerservice.binding.SettleListBinding
import com.obdanor.customerservice.bundle.business.settle.adapter.SettleListAdapter
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.umeng.analytics.MobclickAgent

public class SettleListActivity : BaseTooBarActivity<SettleListBinding, BasePresenterImpl>() {

    lateinit var settleAdapter: SettleListAdapter
    /**
     * Starts empty and is filled from the login bean in initPresenter before the first request is
     * sent.
     */
    private var compId = "" //公司id

    override fun initBinding() {
        setTitleText("结清证明")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settle
    }


    override fun initPresenter() {
        compId = AppUtils.getUserLoginBean().compId
        settleAdapter = SettleListAdapter(ArrayList())
        mDataBinding.recyclerView.adapter = settleAdapter
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        settleAdapter.addChildClickViewIds(R.id.item_settle_online)
        settleAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            AppUtils.logPathEvent(tag, "16602")
            MobclickAgent.onEvent(mContext, "settlement_query_online")
            val dataBean = settleAdapter.data[position]

            SettlePDFActivity.start(this, dataBean)
        })
        // renderList treats page 1 as a replacement of the list, so the first load starts there.
        pageIndex = 1
        loadSettleList()
        mDataBinding.refreshLayout.setOnRefreshListener {
            isRefresh = true
            // Going back to page 1 makes the refreshed response replace the rows instead of being
            // appended after them.
            pageIndex = 1
            settleAdapter.removeEmptyView()
            loadSettleList()
        }
        mDataBinding.refreshLayout.setOnLoadMoreListener {
            // totalCount holds the server's total count. With pageSize 10 on page 2, a count of 20
            // stops paging, while a count of 25 requests page 3.
            if (pageIndex * pageSize >= totalCount) {
                mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // The page number is raised before the request so that renderList sees a page
                // above 1 and appends. For example, with count 15 and pageSize 10, page 1 gives 10
                // < 15, so page 2 is loaded and its 5 rows are added.
                pageIndex += 1
                loadSettleList()
            }
        }

    }


    private fun loadSettleList() {
        val params = java.util.HashMap<String, String>()
        params["compId"] = compId
        params["currentPage"] = pageIndex.toString()
        params["pageSize"] = pageSize.toString()
        ApiManager.getInstance().fetchSettleList(params, object : SubscriberFactory<SettleListBean>() {
            override fun onNext(o: SettleListBean) {
                renderList(o)
            }
        })
    }

    private fun renderList(bean: SettleListBean) {
        // The load-more listener compares pageIndex times pageSize against this count.
        totalCount = bean.count
        if (mDataBinding.refreshLayout.state == RefreshState.Refreshing)
            mDataBinding.refreshLayout.finishRefresh()
        else
            mDataBinding.refreshLayout.finishLoadMore()
        if (pageIndex == 1) { //当前是第一页
            // On an empty first page the rows are cleared, and the empty view is attached only
            // when isRefresh is true.
            if (bean.data.size == 0) {//无数据
                settleAdapter.setList(ArrayList<SettleListBean.DataBean>())
                val emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_settle, null)
                if (isRefresh) {
                    settleAdapter.setEmptyView(emptyView)
                }
            } else {
                // 有数据,展示
                settleAdapter.setList(bean.data)
            }
        } else {
            // Pages after the first are added to the existing rows without replacing them.
            settleAdapter.addData(bean.data)
        }
    }


}
