/*
 * Shows the approval steps for one application, identified by the "MDNO" extra, in a list that can
 * be collapsed or expanded. A pull-to-refresh calls loadApproveDetail, and its response goes to
 * renderApproveList. That method fills the header fields, keeps the full step list in detailBeans
 * and builds the shorter visibleBeans around each current step. The expand and collapse views swap
 * the adapter between these two lists. Tapping the marked text in a step fetches lack files and
 * shows them in a dialog.
 */
package com.obdanor.customerservice.bundle.business.approve

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.binding.ApproveDetailBinding
import com.obdanor.customerservice.bean.ApproveListBean
import com.obdanor.customerservice.bean.ApproveListBean.ApproveDetailBean
import com.obdanor.customerservice.bean.LackFileBean
import com.obdanor.customerservice.dialog.OneMsgDialog
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * 审批详情
 */
class ApproveDetailActivity : BaseTooBarActivity<ApproveDetailBinding, BasePresenterImpl>() {
    /**
     * Created in initPresenter. Its fileProvideListener is wired there, so the clickable span in a
     * step row leads to loadLackFiles.
     */
    private lateinit var mAdapter: ApproveDetailAdapter
    /**
     * Full step list from the latest response. It is replaced on each render and shown by
     * showAllNodes.
     */
    private var detailBeans: MutableList<ApproveDetailBean> = mutableListOf()
    /**
     * Collapsed subset, cleared and rebuilt in place on each render and shown by showKeyNodes.
     */
    private var visibleBeans = mutableListOf<ApproveDetailBean>()
    private lateinit var mdno: String

    override fun getLayoutId(): Int {
        return R.layout.activity_approve_detail
    }

    override fun initBinding() {
        setTitleText("审批进度查询")
    }

    override fun initPresenter() {
        // The non-null assertion throws if the activity is opened without the extra, so it should
        // be started through Launcher.start.
        mdno = intent.getStringExtra("MDNO")!!
        mAdapter = ApproveDetailAdapter(mutableListOf())
        mAdapter.addChildClickViewIds(R.id.item_tv_msg)
        mAdapter.fileProvideListener = {
            loadLackFiles()
        }
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)


        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        // Load-more is off, so pageIndex stays 1 and a refresh is the only way to reload.
        binding.refreshLayout.setEnableLoadMore(false)
        // autoRefresh fires the refresh listener, which makes the first request; nothing is
        // fetched before this.
        binding.refreshLayout.autoRefresh()

        binding.expandView.setOnClickListener {
            showAllNodes(it)
        }
        binding.collapseView.setOnClickListener {
            showKeyNodes(it)
        }
    }

    private fun onRefresh(it: RefreshLayout?) {
        pageIndex = 1
        emptyViewEnabled = true
        // Both toggles stay hidden until the new response is rendered. renderApproveList only ever
        // shows expandView, and only when some steps are left out.
        binding.collapseView.visibility = View.GONE
        binding.expandView.visibility = View.GONE
        loadApproveDetail()
    }


    private fun showAllNodes(it: View) {
        mAdapter.setList(detailBeans)
        binding.expandView.visibility = View.GONE
        binding.collapseView.visibility = View.VISIBLE
    }

    private fun showKeyNodes(it: View) {
        mAdapter.setList(visibleBeans)
        binding.expandView.visibility = View.VISIBLE
        binding.collapseView.visibility = View.GONE
    }

    private fun loadLackFiles() {
        val params = mutableMapOf<String, String>()
        params["mdno"] = mdno
        ApiManager.getInstance().fetchLackFiles(params, object : SubscriberFactory<LackFileBean>() {
            override fun onNext(value: LackFileBean) {
                showLackFile(value)
            }

            private fun showLackFile(bean: LackFileBean) {
                // The dialog shows the name field of the lack-file response.
                val dialog = OneMsgDialog(
                    bean.name,
                    "补缺件"
                )
                dialog.setConfirmText("确定")
                dialog.show(supportFragmentManager)
            }
        })

    }

    private fun loadApproveDetail() {
        val params = mutableMapOf<String, String>()
        params["mdno"] = mdno
        ApiManager.getInstance().fetchApproveList(params, object : SubscriberFactory<ApproveListBean>() {
            public override fun onNext(value: ApproveListBean) {
                this.onApproveList(value)
            }

            private fun onApproveList(bean: ApproveListBean) {
                renderApproveList(bean)
            }
        })
    }

    private fun renderApproveList(bean: ApproveListBean) {
        // contentLayout is revealed on the first successful response.
        if (binding.contentLayout.visibility == View.GONE) {
            binding.contentLayout.visibility = View.VISIBLE
        }

        // finishRefresh is called only while the header is still in the refreshing state.
        if (binding.refreshLayout.state == RefreshState.Refreshing)
            binding.refreshLayout.finishRefresh()

        binding.tvProgress.text = bean.progress
        binding.tvProduct.text = bean.product
        binding.tvApplDate.text = bean.applDate


        detailBeans = bean.approveDetailBeans
        visibleBeans.clear()
        var lastAdded = -1

        // Collapsed view: each current node ("1") together with its neighbours
        for ((index, e) in detailBeans.withIndex()) {
            // Shared neighbours are added once. Current nodes at indices 2 and 3 give [1, 2, 3,
            // 4].
            if (e.isNode == "1") {
                // end is clamped to the last index. With 5 steps and "1" at index 4, the range is
                // 3..4. At index 0, maxOf(-1, 0) makes the range start at 0.
                val end = minOf(index + 1, detailBeans.size - 1)
                for (i in maxOf(index - 1, lastAdded + 1)..end)
                    visibleBeans.add(detailBeans[i])
                lastAdded = end
            }
        }
        // expandView appears only when some steps were left out. If no step is "1", visibleBeans
        // is empty and the collapsed list starts empty.
        if (detailBeans.size != visibleBeans.size)
            binding.expandView.visibility = View.VISIBLE

        // The collapsed list is shown first after every load.
        mAdapter.setList(visibleBeans)
    }

    /**
     * This is the entry point that supplies the "MDNO" extra that initPresenter requires.
     */
    companion object Launcher {
        /**
         * Passes mdno under the key that initPresenter reads.
         */
        fun start(ac: Activity, mdno: String) {
            val intent = Intent(ac, ApproveDetailActivity::class.java)
            intent.putExtra("MDNO", mdno)
            ac.startActivity(intent)
        }
    }

}
