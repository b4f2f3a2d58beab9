/*
 * Shows the progress steps of one offset record, which start passes in as a serialized bean. The
 * steps are fetched directly from ApiClient rather than through a presenter. initView must read
 * the bean before requestProgress, because the request sends its contractNo and seqId. The same
 * request runs once on entry and again on each pull-to-refresh, and each response replaces the
 * whole list. Tapping a step's message text opens the logistics screen when that step has a
 * postNum.
 */
package com.obdanor.customerservice.content.business.offset

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.ActivityOffsetProgressBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.OffsetListBean
import com.obdanor.customerservice.bean.OffsetProgressBean
import com.obdanor.customerservice.util.EventTracker
import com.obdanor.customerservice.content.business.invoice.LogisticsActivity
import com.obdanor.customerservice.content.business.offset.adapter.OffsetProgressAdapter
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.umeng.analytics.MobclickAgent

class OffsetProgressActivity : BaseTooBarActivity<ActivityOffsetProgressBinding, BasePresenterImpl>() {
    companion object {
        fun start(ac: Activity, dataBean: OffsetListBean.DataBean) {
            val intent = Intent(ac, OffsetProgressActivity::class.java)
            // The bean travels as Serializable under this key and is read back with
            // getSerializableExtra in initView.
            intent.putExtra(EXTRA_DATA_BEAN, dataBean)
            ac.startActivity(intent)
        }

        private const val EXTRA_DATA_BEAN = "dataBean"
    }

    private lateinit var dataBean: OffsetListBean.DataBean

    private val progressAdapter = OffsetProgressAdapter(ArrayList())

    override fun initTitle() {
        // The toolbar is hidden and the status bar made transparent. The layout supplies its own
        // back view, ivBack, which simply finishes the screen.
        hideToolBar()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun initView() {
        // This screen has to be opened through start. The non-null cast throws when the extra is
        // missing.
        dataBean = intent.getSerializableExtra(EXTRA_DATA_BEAN) as OffsetListBean.DataBean

        progressAdapter.addChildClickViewIds(R.id.item_tv_msg)
        progressAdapter.setOnItemChildClickListener { _, _, position ->
            val postNum = progressAdapter.data[position].postNum
            // Steps without a postNum ignore taps, so only shipped steps lead to logistics
            // details.
            if (!postNum.isNullOrEmpty()) {
                EventTracker.trackClick(pageName,"16503")
                MobclickAgent.onEvent(activityContext, "offset_query_logitic")
                LogisticsActivity.start(this,postNum,"物流信息详情")
            }
        }

        binding.recyclerView.apply {
            adapter = progressAdapter
            layoutManager = LinearLayoutManager(this@OffsetProgressActivity)
        }
        binding.ivBack.setOnClickListener { finish() }
        // The first load is called directly rather than through autoRefresh. Because of that, the
        // layout is not in the Refreshing state when this response arrives.
        requestProgress()

        binding.refreshLayout.setOnRefreshListener {
            progressAdapter.removeEmptyView()
            requestProgress()
        }
    }

    private fun requestProgress() {
        val params = hashMapOf<String,Any>()
        dataBean.run {
            params.put("contractNo",contractNo)
            params.put("seqId",seqId)
        }
        ApiClient.getInstance().getOffsetProgress(
            params,
            object : SubscriberFactory<ArrayList<OffsetProgressBean>>() {
                override fun onNext(items: ArrayList<OffsetProgressBean>) {
                    // Only a pull leaves the layout in Refreshing, so the indicator is finished
                    // only in that case. The initial load skips this step.
                    if (binding.refreshLayout.state == RefreshState.Refreshing) {
                        binding.refreshLayout.finishRefresh()
                    }
                    // The whole list is replaced each time because this screen has no paging.
                    progressAdapter.setList(items)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(activityContext)//统计时长
        MobclickAgent.onPageStart("OffsetProgressScreen") //统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(activityContext)
        MobclickAgent.onPageEnd("OffsetProgressScreen")
    }

    override fun getLayoutId() = R.layout.activity_offset_progress
}
