/*
 * Shows the approval steps of one application, identified by the MDNO extra that start() puts in
 * the launching intent. initView wires the list and pull-to-refresh, then triggers an automatic
 * refresh. Each refresh calls loadApproveDetail, and its response reaches showApproveInfo, which
 * fills the header texts. That method also stores the full step list in details, derives a shorter
 * key-step list in nodeDetails and shows that list first. The expand and collapse buttons swap the
 * adapter between these two lists, and a lack-file tap in the adapter fetches and shows a dialog
 * for the same mdNo.
 */
package com.obdanor.customerservice.content.business.approve

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.ApproveDetailBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.ApproveListBean
import com.obdanor.customerservice.bean.LackFileBean
import com.obdanor.customerservice.dialog.MessageDialog2
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class ApproveDetailActivity : BaseTooBarActivity<ApproveDetailBinding, BasePresenterImpl>() {

    private lateinit var adapter: DetailAdapter

    /**
     * Set once in initView from the intent and sent as mdno in both the detail and the lack-file
     * request.
     */
    private lateinit var mdNo: String

    /**
     * details holds every step of the last response, and nodeDetails holds the key-step subset
     * that is shown by default.
     */
    private var details: MutableList<ApproveListBean.ApproveDetailBean> = mutableListOf()
    private var nodeDetails: MutableList<ApproveListBean.ApproveDetailBean> = mutableListOf()

    override fun initTitle() {
        setToolbarTitle("审批进度查询")
    }

    override fun initView() {
        // The !! throws if the activity is opened without an MDNO extra; start() always supplies
        // one.
        mdNo = intent.getStringExtra("MDNO")!!

        adapter = DetailAdapter(mutableListOf())
        adapter.addChildClickViewIds(R.id.item_tv_msg)
        // DetailAdapter calls back here for a lack-file tap, and the dialog content is then
        // requested from the server.
        adapter.setOnLackFileClick {
            showLackFileDialog()
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        mBinding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        // The whole step list arrives in one response, so only pull-to-refresh is enabled.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.autoRefresh()

        mBinding.btnExpand.setOnClickListener {
            showAllSteps()
        }
        mBinding.btnCollapse.setOnClickListener {
            showKeySteps()
        }
    }

    private fun onRefresh(layout: RefreshLayout) {
        isRefresh = true
        pageNum = 1
        // Both toggles stay hidden until showApproveInfo decides whether the key-step list is
        // shorter than the full list.
        mBinding.btnCollapse.visibility = View.GONE
        mBinding.btnExpand.visibility = View.GONE
        loadApproveDetail()
    }

    /**
     * Exactly one of the two toggle buttons is visible after either switch, so the user can always
     * go back.
     */
    private fun showAllSteps() {
        adapter.setList(details)
        mBinding.btnExpand.visibility = View.GONE
        mBinding.btnCollapse.visibility = View.VISIBLE
    }

    private fun showKeySteps() {
        adapter.setList(nodeDetails)
        mBinding.btnExpand.visibility = View.VISIBLE
        mBinding.btnCollapse.visibility = View.GONE
    }

    private fun showLackFileDialog() {
        val map = hashMapOf<String, String>()
        map["mdno"] = mdNo
        ApiClient.getInstance().getLackFile(map, object : SubscriberFactory() {
            override fun onNext(t: Any) {
                val bean = t as LackFileBean
                // The returned name becomes the dialog content; a response of another type fails
                // the cast above.
                val dialog = MessageDialog2(bean.name, "补缺件")
                dialog.setPositiveText("确定")
                dialog.show(getDialogHost())
            }
        })
    }

    private fun loadApproveDetail() {
        val map = hashMapOf<String, String>()
        map["mdno"] = mdNo
        ApiClient.getInstance().getApproveDetail(map, object : SubscriberFactory() {
            override fun onNext(t: Any) {
                showApproveInfo(t as ApproveListBean)
            }
        })
    }

    private fun showApproveInfo(detail: ApproveListBean) {
        // The content area is hidden until the first detail response arrives.
        if (mBinding.layoutContent.visibility == View.GONE) {
            mBinding.layoutContent.visibility = View.VISIBLE
        }
        // Refresh is finished only while it is still running, so a late response does not touch an
        // idle layout.
        if (mBinding.refreshLayout.state == RefreshState.Refreshing) {
            mBinding.refreshLayout.finishRefresh()
        }

        mBinding.tvProgress.text = detail.progress
        mBinding.tvProduct.text = detail.product
        mBinding.tvApplDate.text = detail.applDate
        details = detail.approveDetailBeans
        nodeDetails.clear()
        // Key steps: every node together with the step before and after it
        details.forEachIndexed { index, it ->
            if (it.isNode == "1") {
                // Example with 5 steps and nodes at 0 and 4: collects indices 0,1,3,4. The bounds
                // checks skip the missing neighbour at either end. Neighbouring nodes share a
                // step, which is added only once: nodes at 1 and 2 give 0,1,2,3.
                if (index > 0 && nodeDetails.none { n -> n === details[index - 1] }) {
                    nodeDetails.add(details[index - 1])
                }
                if (nodeDetails.none { n -> n === it }) {
                    nodeDetails.add(it)
                }
                if (index < details.size - 1 && nodeDetails.none { n -> n === details[index + 1] }) {
                    nodeDetails.add(details[index + 1])
                }
            }
        }
        // nodeDetails never holds the same step twice and keeps ascending index order. Its size
        // equals that of details only when every step is already included, and then there is
        // nothing to expand. If no step has isNode "1", nodeDetails stays empty and the expand
        // button is still shown.
        if (details.size != nodeDetails.size) {
            mBinding.btnExpand.visibility = View.VISIBLE
        }
        adapter.setList(nodeDetails)
    }

    override fun getLayoutId() = R.layout.activity_approve_detail

    /**
     * This is the launcher that supplies the MDNO extra read in initView.
     */
    companion object Starter {

        fun start(ac: Activity, mdno: String) {
            val intent = Intent(ac, ApproveDetailActivity::class.java).apply {
                this.putExtra("MDNO", mdno)
            }
            ac.startActivity(intent)
        }
    }
}
