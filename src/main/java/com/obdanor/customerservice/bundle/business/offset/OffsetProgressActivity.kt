/*
 * Shows the progress steps of one offset record, which start() passes in as a serializable extra.
 * initPresenter reads the record, wires the adapter and back button, and loads at once;
 * pull-to-refresh calls the same loadData. loadData asks ApiManager directly for the steps by the
 * record's contractNo and seqId, and showProgress replaces the whole list with each response. A
 * tap on a step's message view opens its logistics detail when that step has a tracking number.
 */
package com.obdanor.customerservice.bundle.business.offset

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.OffsetListBean
import com.obdanor.customerservice.bean.OffsetProgressBean
import com.obdanor.customerservice.binding.FrameRefreshRecyclerBinding
import com.obdanor.customerservice.bundle.business.invoice.LogisticsActivity
import com.obdanor.customerservice.bundle.business.offset.adapter.OffsetProgressAdapter
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.umeng.analytics.MobclickAgent
import java.util.ArrayList
import java.util.HashMap

/**
 * 类的介绍：进度列表页
 */
class OffsetProgressActivity : BaseTooBarActivity<FrameRefreshRecyclerBinding, BasePresenterImpl>() {
    companion object Launcher {
        /**
         * start() writes this key and initPresenter reads it; launching without this extra makes
         * the cast there fail.
         */
        private const val EXT_KEY = "dataBean"
        fun start(ac: Activity, dataBean: OffsetListBean.DataBean) {
            val i = Intent(ac, OffsetProgressActivity::class.java)
            i.putExtra(EXT_KEY, dataBean)
            ac.startActivity(i)
        }
    }

    private lateinit var dataBean: OffsetListBean.DataBean
    /**
     * The adapter is created with an empty list when the activity is constructed, so it is ready
     * before initPresenter wires it.
     */
    private var adapter = OffsetProgressAdapter(ArrayList())

    override fun initBinding() {
        hideToolbar()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun initPresenter() {
        dataBean = intent.getSerializableExtra(EXT_KEY) as OffsetListBean.DataBean

        adapter.addChildClickViewIds(R.id.item_tv_msg)

        adapter.setOnItemChildClickListener(OnItemChildClickListener { _, _, position ->
            val postNum = adapter.data[position].postNum
            // Steps with a null or empty postNum ignore the tap.
            if(!postNum.isNullOrEmpty()){
                AppUtils.logPathEvent(tag, "16503")
                MobclickAgent.onEvent(context, "offset_query_logitic") //解抵申请-解抵查看-查看物流
                LogisticsActivity.start(this, adapter.data[position].postNum, "物流信息详情")
            }
        })

        binding.rlContent.adapter = adapter
        binding.rlContent.layoutManager = LinearLayoutManager(this)

        binding.llBack.setOnClickListener {
            finish()
        }

        // The first load runs outside the refresh layout, so no refresh animation shows;
        // showProgress only finishes a refresh when one is running.
        loadData()
        binding.refresh.setOnRefreshListener {
            adapter.removeEmptyView()
            loadData()
        }

    }

    private fun loadData() {
        val map = HashMap<String, Any>()

        map["contractNo"] = dataBean.contractNo
        map["seqId"] = dataBean.seqId

        // Only onNext is overridden here: a result replaces the list and ends a running refresh.
        ApiManager.getInstance().fetchOffsetProgress(map, object : SubscriberFactory<ArrayList<OffsetProgressBean>>() {
            override fun onNext(t: ArrayList<OffsetProgressBean>) {
                showProgress(t)
            }
        })
    }

    private fun showProgress(t: ArrayList<OffsetProgressBean>) {
        if (binding.refresh.state == RefreshState.Refreshing) {
            binding.refresh.finishRefresh()
        }
        adapter.setList(t)
    }


    override fun getLayoutId() = R.layout.activity_offset_progress

    /**
     * onPageStart and onPageEnd use the same name so this screen's time is tracked.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(context)
        MobclickAgent.onPageStart("OffsetProgressScreen")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context)
        MobclickAgent.onPageEnd("OffsetProgressScreen")
    }
}
