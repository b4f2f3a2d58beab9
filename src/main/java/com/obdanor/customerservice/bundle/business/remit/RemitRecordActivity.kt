/*
 * Lists a company's remittance upload records page by page in a pull-to-refresh RecyclerView. All
 * setup in initPresenter must finish before autoRefresh, which runs onRefresh to load page 1;
 * pulling past the end runs onLoadMore for the next page. Both call loadRemitRecords, whose
 * response goes to showRecords, which ends the running refresh or load-more, stores the total
 * count and either replaces or extends the adapter's list. pageIndex, pageSize and totalCount are
 * the state these steps share.
 */
package com.obdanor.customerservice.bundle.business.remit

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.RemitRecordBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.RemitRecordListBean
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class RemitRecordActivity : BaseTooBarActivity<RemitRecordBinding, BasePresenterImpl>() {
    lateinit var compid: String
    lateinit var mAdapter: RemitRecordAdapter
    lateinit var emptyView: View
    override fun initBinding() {
        setTitleText("历史上传记录")
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RemitRecordActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_remit_record
    }

    override fun initPresenter() {
        // The empty view is built up front so showRecords can attach it when the first page comes
        // back empty; its button only closes this screen.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_remit_record_list, null)
        emptyView.findViewById<Button>(R.id.btn_empty_remit_upload)!!.setOnClickListener { this.onEmptyUploadClick(it) }
        // The compId from the stored user info is sent with every page request.
        compid = AppUtils.getUserInfo().compId
        mAdapter = RemitRecordAdapter(ArrayList())
        binding.recyclerView.adapter = mAdapter
        val manager = LinearLayoutManager(context2)
        binding.recyclerView.layoutManager = manager
        // Load-more runs only when the user pulls past the end, never automatically at the bottom.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableNestedScroll(true)
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            onRefresh(
                refreshLayout
            )
        }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            onLoadMore(
                refreshLayout
            )
        }
        binding.refreshLayout.autoRefresh()
    }

    private fun onEmptyUploadClick(view: View) {
        finish()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Removed first so that a refresh which now returns records does not keep showing the
        // empty view.
        mAdapter.removeEmptyView()
        pageIndex = 1 // 页码重置
        loadRemitRecords()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // totalCount is the count from the last response. For example, with pageIndex 3,
        // pageSize 10 and count 25, 30 >= 25, so no further page is requested.
        if (pageIndex * pageSize >= totalCount) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        pageIndex++
        loadRemitRecords()
    }

    private fun loadRemitRecords() {
        // Page number and size go out as strings, for example currentPage "2" on the second page.
        val params: MutableMap<String?, String?> = HashMap()
        params["compId"] = compid
        params["currentPage"] = "" + pageIndex
        params["pageSize"] = "" + pageSize
        ApiManager.getInstance().fetchRemitRecords(params, object : SubscriberFactory<RemitRecordListBean>() {
            fun handleResult(listBean: RemitRecordListBean) {
                showRecords(listBean)
            }

            // Only successful responses are handled here; other callbacks keep the behaviour of
            // SubscriberFactory.
            override fun onNext(o: RemitRecordListBean) {
                handleResult(o)
            }
        })
    }

    private fun showRecords(bean: RemitRecordListBean) {
        // The layout's state tells which gesture started this request, so only that gesture's
        // animation is finished.
        if (binding.refreshLayout.state
            == RefreshState.Refreshing
        ) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
        totalCount = bean.count
        // Page 1 replaces the list and any later page is appended. The empty view appears only
        // when both data and count are empty; with count 5 but no data the list is simply cleared.
        if (pageIndex == 1) {
            if (bean.data.size == 0 && totalCount == 0) {
                mAdapter.setList(ArrayList())
                mAdapter.setEmptyView(emptyView)
            } else {
                mAdapter.setList(bean.data)
            }
        } else {
            mAdapter.addData(bean.data)
        }
    }
}
