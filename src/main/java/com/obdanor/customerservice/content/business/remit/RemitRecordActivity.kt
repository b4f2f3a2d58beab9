/*
 * Lists the company's uploaded remittance-voucher records page by page in a pull-to-refresh list.
 * initView builds the adapter and an empty-state view, wires refresh to reset page to 1 and
 * load-more to advance page, then calls autoRefresh, whose refresh listener makes the first load.
 * loadRecords sends compId, page and pageSize. renderRecords then stops the spinner, stores the
 * server count in total, and replaces the list on page 1 or appends otherwise.
 */
package com.obdanor.customerservice.content.business.remit

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.RemitRecordBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.RemitRecordListBean
import com.obdanor.customerservice.util.EventTracker
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * @reason: 汇款凭证上传记录
 */
class RemitRecordActivity : BaseTooBarActivity<RemitRecordBinding, BasePresenterImpl<*, *>>() {

    lateinit var compid: String
    lateinit var mAdapter: RemitRecordAdapter

    lateinit var emptyView: View


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RemitRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initTitle() {
        setTitleText("历史上传记录")
    }

    override fun initView() {

        // The empty view is inflated once and reused whenever page 1 comes back empty. Its upload
        // button just finishes this screen.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_remit_record_list, null)
        val btnUpload = emptyView.findViewById<Button>(R.id.btn_empty_remit_upload)
        btnUpload.setOnClickListener {
            finish()
        }
        compid = EventTracker.getUserInfoBean().compId

        mAdapter = RemitRecordAdapter(mutableListOf<RemitRecordListBean.RemitRecord>())
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(ctx)

        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableNestedScroll(true)
        binding.refreshLayout.setOnRefreshListener {
            mAdapter.removeEmptyView()
            page = 1
            loadRecords()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Worked example: with pageSize 10 and total 25, page 2 gives 20 < 25, so page 3 is
            // requested. At page 3, 30 >= 25, so the footer shows no more data.
            if (page * pageSize >= total) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                page++
                loadRecords()
            }
        }

        binding.refreshLayout.autoRefresh()
    }

    private fun loadRecords() {
        val map = HashMap<String, String>()
        map["compId"] = compid
        map["currentPage"] = page.toString() + ""
        map["pageSize"] = pageSize.toString() + ""

        ApiClient.getInstance().getRemitRecordList(map, object : SubscriberFactory<RemitRecordListBean>() {

            override fun onNext(listBean: RemitRecordListBean) {
                renderRecords(listBean)
            }
        })
    }

    private fun renderRecords(bean: RemitRecordListBean) {
        // The refresh state tells which gesture this response answers, so the matching spinner is
        // the one stopped.
        if (binding.refreshLayout.state == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }

        total = bean.count
        if (page == 1) {

            // The empty state needs both no rows and a server count of zero. Otherwise the first
            // page replaces any earlier list.
            if (bean.data.size == 0 && total == 0) {
                mAdapter.setList(mutableListOf())
                mAdapter.setEmptyView(emptyView)
            } else {
                mAdapter.setList(bean.data)
            }

        } else {
            mAdapter.addData(bean.data)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_remit_record
    }
}
