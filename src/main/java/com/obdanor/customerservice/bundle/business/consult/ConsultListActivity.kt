/*
 * Shows the company's consultation letters in a paged, pull-to-refresh list and opens the progress
 * screen for a tapped entry. Setup reads the company id, wires the adapter and listeners, then
 * loads page 1. Refresh and load-more both go through loadConsultList, whose response lands in
 * showList. pageIndex, pageSize, totalCount and isRefresh come from the base activity and are
 * shared by these paths.
 */
package com.obdanor.customerservice.bundle.business.consult

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.binding.RemindBinding
import com.obdanor.customerservice.bean.ConsultListBean
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.constant.RefreshState

class ConsultListActivity : BaseTooBarActivity<RemindBinding, BasePresenterImpl>() {
    lateinit var consultAdapter: ConsultAdapter
    private var compId = ""

    override fun getLayoutId(): Int = R.layout.activity_consutlt_list

    override fun initBinding() {
        setTitleText("询证函")
    }

    override fun initPresenter() {
        // compId must be read before the first loadConsultList, which sends it with every page
        // request.
        compId = AppUtils.getUserLoginBean().compId
        consultAdapter = ConsultAdapter(mutableListOf())
        binding.rcConsult.run {
            adapter = consultAdapter
            layoutManager = LinearLayoutManager(this@ConsultListActivity)
        }
        consultAdapter.addChildClickViewIds(R.id.item_consult_detail)
        // i is the adapter position, so the tapped entry is taken from the adapter's current data.
        consultAdapter.setOnItemChildClickListener { _, _, i ->
            AppUtils.logPathEvent(tag, "16802")
            ConsultProgressActivity.start(this, consultAdapter.data[i])
        }
        binding.refreshLayout.run {
            setOnRefreshListener {
                // Setting isRefresh lets showList attach the empty view for an empty first page.
                this@ConsultListActivity.isRefresh = true
                consultAdapter.removeEmptyView()
                pageIndex = 1
                loadConsultList()
            }
            setOnLoadMoreListener {
                // totalCount holds the total from the last response. Example with a page size of
                // 10: page 3 with a total of 25 gives 30 >= 25, so there is no more data. With a
                // total of 31, page 4 loads.
                if (pageIndex * pageSize >= totalCount) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    pageIndex++
                    loadConsultList()
                }
            }
        }
        pageIndex = 1
        loadConsultList()
    }


    private fun loadConsultList() {
        // The page number and page size are sent as strings alongside the company id.
        val map = hashMapOf("compId" to compId, "currentPage" to pageIndex.toString(), "pageSize" to pageSize.toString())
        ApiManager.getInstance().fetchConsultList(map, object : SubscriberFactory<ConsultListBean>() {
            override fun onNext(o: ConsultListBean) {
                showList(o)
            }
        })
    }

    private fun showList(bean: ConsultListBean) {
        // totalCount is stored from every response, so the next load-more check uses the latest
        // total.
        totalCount = bean.count
        // Only one of the two refresh-layout animations is running, so the current state decides
        // which one to finish.
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
        // Page 1 replaces the list and any later page appends to it, e.g. page 2 adds its rows
        // after those of page 1.
        if (pageIndex == 1) {
            if (bean.data == null || bean.data.size == 0) {
                consultAdapter.setList(mutableListOf())
                val view = LayoutInflater.from(this).inflate(R.layout.view_empty_consult, null)
                // the empty view is only attached after a pull-to-refresh
                if (isRefresh) {
                    consultAdapter.setEmptyView(view)
                }
            } else {
                consultAdapter.run {
                    setList(bean.data)
                }
            }
        } else {
            consultAdapter.run {
                addData(bean.data)
            }
        }

    }
}
