/*
 * Shows the progress steps of one consult record passed in from ConsultListActivity. The record
 * arrives as a Serializable extra through start, and it supplies the header dates and the seqId
 * used to load the steps through ApiClient. Pull-to-refresh reloads the steps, and each response
 * replaces the adapter list and shows an empty layout when there are none. Tapping an item's
 * message view opens the logistics page if the item has an express number, or else a phone dialog
 * if it has a phone.
 */
package com.obdanor.customerservice.content.business.consult

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.ConsultListBean
import com.obdanor.customerservice.bean.ConsultProgressBean
import com.obdanor.customerservice.content.business.invoice.LogisticsActivity
import com.obdanor.customerservice.databinding.ActivityConsultProgressBinding
import com.obdanor.customerservice.dialog.PhoneDialog
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.utils.CommonUtils
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.umeng.analytics.MobclickAgent
import java.util.ArrayList

class ConsultProgressActivity : BaseTooBarActivity<ActivityConsultProgressBinding, BasePresenterImpl>() {

    private lateinit var bean: ConsultListBean.DataBean
    /**
     * Created with the activity, so the adapter already exists when initView attaches it.
     */
    private var progressAdapter = ConsultProgressAdapter(java.util.ArrayList())

    companion object{
        // Extra key shared by start and initView.
        private val EXTRA_DATA_BEAN = "dataBean"

        fun start(ac: Activity, dataBean: ConsultListBean.DataBean){
            // Puts the DataBean in as a Serializable extra, which initView reads back under the
            // same key.
            Intent(ac,ConsultProgressActivity::class.java).run {
                putExtra(EXTRA_DATA_BEAN,dataBean)
                ac.startActivity(this)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_consult_progress
    }

    override fun initTitleBar() {
        hideToolBar()
        // The toolbar is hidden and the status bar made transparent, so binding.back is the
        // on-screen way out.
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun initView() {
        binding.back.setOnClickListener { finish() }

        val serializableExtra = intent.getSerializableExtra(EXTRA_DATA_BEAN)
        // The cast needs the extra to be present, so this activity is meant to be opened through
        // start.
        bean = serializableExtra as ConsultListBean.DataBean

        binding.tvBaseDate.text = getString(R.string.consult_progress_base_date,bean.baseDate)
        binding.tvReceiveDate.text = getString(R.string.consult_progress_receiving_date,bean.receiveDate)

        binding.recyclerView.let {
            it.adapter = progressAdapter
            it.layoutManager = LinearLayoutManager(this)
        }

        // The first load is not a pull, so onNext skips finishRefresh unless the layout is in the
        // Refreshing state.
        loadProgress()

        binding.refreshLayout.setOnRefreshListener {
            // The old empty view is removed first, and loadProgress sets it again if the reload is
            // still empty.
            progressAdapter.removeEmptyView()
            loadProgress()
        }

        progressAdapter.addChildClickViewIds(R.id.item_tv_msg)
        progressAdapter.setOnItemChildClickListener(com.chad.library.adapter.base.listener.OnItemChildClickListener { _, _, position ->
            //物流信息点击
            val expressNum = progressAdapter.data[position].expressNum
            // An express number takes precedence over the phone, and an item with neither does
            // nothing on tap.
            if (!expressNum.isNullOrEmpty()){
                CommonUtils.trackEvent(pageTag,"16801")
                MobclickAgent.onEvent(activityContext, "watch_letter_logitic")
                LogisticsActivity.start(this,expressNum,"回函文件物流信息")
            }else{
                //电话点击
                val phone = progressAdapter.data[position].phone
                if (!phone.isNullOrEmpty()){
                    CommonUtils.trackEvent(pageTag,"16803")
                    MobclickAgent.onEvent(activityContext, "watch_letter_phone")
                    PhoneDialog(phone).show(supportFragmentManager)
                }
            }
        })
    }

    private fun loadProgress(){
        val map = hashMapOf<String,String>()
        // The seqId of the passed record picks which steps are loaded.
        map["seqId"] = bean.seqId
        ApiClient.getInstance().getConsultProgress(map,object : SubscriberFactory<ArrayList<ConsultProgressBean>>(){
            override fun onNext(items: ArrayList<ConsultProgressBean>) {
                if (binding.refreshLayout.state == RefreshState.Refreshing) binding.refreshLayout.finishRefresh()

                // setList replaces rather than appends, so repeated refreshes don't duplicate
                // steps.
                progressAdapter.setList(items)
                if (items.isEmpty()) progressAdapter.setEmptyView(R.layout.view_empty_progress)
            }
        })
    }
}
