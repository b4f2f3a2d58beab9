/*
 * Shows a paged list of consult records for the logged-in user's company, requesting pages by
 * compId through ApiClient and showing them in a RecyclerView. The initial load and
 * pull-to-refresh both start again at page 1, and load-more advances the page until the total
 * count is reached. Every response goes through showList, which closes the matching refresh or
 * load-more state, replaces the list on page 1 and appends on later pages. Tapping an item's
 * detail view opens ConsultProgressActivity with that item.
 */
package com.obdanor.customerservice.content.business.consult

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.ConsultListBean
import com.obdanor.customerservice.databinding.ActivityConsutltListBinding
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.utils.CommonUtils
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.util.ArrayList

class ConsultListActivity : BaseTooBarActivity<ActivityConsutltListBinding, BasePresenterImpl>() {

    private var compId: String = ""

    lateinit var consultAdapter: ConsultListAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_consutlt_list
    }

    override fun initTitleBar() {
        setTitleText("询证函")
    }

    override fun initView() {
        // compId must be set before the first loadList, which sends it with every request.
        compId = CommonUtils.getUserLoginBean().compId

        consultAdapter = ConsultListAdapter(ArrayList())
        binding.recyclerView.let {
            it.adapter = consultAdapter
            it.layoutManager = LinearLayoutManager(this)
        }

        // Only clicks on the item_consult_detail child reach the listener, and the position
        // indexes the adapter's current data.
        consultAdapter.addChildClickViewIds(R.id.item_consult_detail)
        consultAdapter.setOnItemChildClickListener(com.chad.library.adapter.base.listener.OnItemChildClickListener { _, _, position ->
            CommonUtils.trackEvent(pageTag,"16802")
            ConsultProgressActivity.start(this,consultAdapter.data[position])
        })

        binding.refreshLayout.setOnRefreshListener {
            // Marks this as a user refresh, so an empty first page shows the empty view; the old
            // empty view is removed before reloading.
            isRefreshing = true
            consultAdapter.removeEmptyView()
            currentPage = 1
            loadList()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Stops once the loaded pages cover totalCount: page 2 with pageSize 10 and a count of
            // 20 gives 20 >= 20, so no request is made.
            if (currentPage * pageSize >= totalCount) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                currentPage++
                loadList()
            }
        }
        currentPage = 1
        loadList()
    }

    private fun loadList() {
        val map = hashMapOf<String,String>()
        map["compId"] = compId
        map["currentPage"] = currentPage.toString()
        map["pageSize"] = pageSize.toString()
        ApiClient.getInstance().getConsultList(map,object : SubscriberFactory<ConsultListBean>(){
            override fun onNext(listBean: ConsultListBean) {
                showList(listBean)
            }
        })
    }

    private fun showList(bean: ConsultListBean) {
        // Keeps the server's total for the next load-more check.
        totalCount = bean.count
        // The layout's state tells which gesture this response answers, so the matching indicator
        // is closed.
        if (binding.refreshLayout.state == RefreshState.Refreshing)
            binding.refreshLayout.finishRefresh()
        else binding.refreshLayout.finishLoadMore()

        // Page 1 replaces the adapter data, and later pages append to it.
        if (currentPage == 1){
            if (bean.data == null || bean.data.size == 0){
                consultAdapter.setList(ArrayList<ConsultListBean.DataBean>())
                val emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_consult, null)
                // The empty view is attached only when isRefreshing is true.
                if (isRefreshing)
                    consultAdapter.setEmptyView(emptyView)
            }else consultAdapter.setList(bean.data)
        }else consultAdapter.addData(bean.data)
    }
}
