/*
 * Shows the progress history of one consultation letter, passed in as a serialized extra by start.
 * Setup reads that entry, fills the header dates, attaches the adapter and loads the history by
 * the entry's seqId. Pull-to-refresh reloads the whole list with no paging. Tapping an entry's
 * message opens logistics tracking when the entry has an express number, and otherwise offers a
 * phone call.
 */
package com.obdanor.customerservice.bundle.business.consult

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.binding.ConsultProgressBinding
import com.obdanor.customerservice.bean.ConsultListBean
import com.obdanor.customerservice.bean.ConsultProgressBean
import com.obdanor.customerservice.bundle.business.invoice.LogisticsActivity
import com.obdanor.customerservice.dialog.CallPhoneDialog
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.basemvp.BasePresenterImpl
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.umeng.analytics.MobclickAgent

class ConsultProgressActivity : BaseTooBarActivity<ConsultProgressBinding, BasePresenterImpl>() {
    /**
     * Created on first access, which is the adapter assignment during setup.
     */
    private val adapter by lazy {
        ConsultProgressAdapter(mutableListOf())
    }

    private lateinit var bean: ConsultListBean.DataBean

    companion object {
        private const val EXTRA_KEY = "dataBean"

        /**
         * Callers pass the tapped list entry; it travels through the intent under EXTRA_KEY and is
         * read back in initPresenter.
         */
        fun start(ac: Activity, dataBean: ConsultListBean.DataBean) {
            val intent = Intent(ac, ConsultProgressActivity::class.java)
            intent.putExtra(EXTRA_KEY, dataBean)
            ac.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_consult_progress

    override fun initBinding() {
        // The toolbar is hidden and the status bar made transparent; the layout supplies its own
        // back button, llBack.
        hideToolbar()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun initPresenter() {
        binding.llBack.setOnClickListener { finish() }
        // This must run before loadConsultProgress, which reads bean.seqId. If the extra is absent,
        // this cast throws.
        bean = intent.getSerializableExtra(EXTRA_KEY) as ConsultListBean.DataBean
        binding.tvBaseDate.text = getString(R.string.consult_progress_base_date, bean.baseDate)
        binding.tvReceivingDate.text = getString(R.string.consult_progress_receiving_date, bean.receiveDate)
        binding.recyclerContent.adapter = adapter
        binding.recyclerContent.layoutManager = LinearLayoutManager(this)
        // The first load is not a refresh, so onItemsLoaded skips finishRefresh for it.
        loadConsultProgress()
        binding.refreshLayout.run {
            setOnRefreshListener {
                // Any empty view left by an earlier empty result is removed before the reload.
                adapter.removeEmptyView()
                loadConsultProgress()
            }
        }
        adapter.addChildClickViewIds(R.id.item_tv_msg)
        adapter.setOnItemChildClickListener { _, _, position ->
            val consultProgress = adapter.data[position]
            // An express number takes precedence. The phone path is used only when expressNum is
            // null or empty, and then only if a phone number is present; with neither, the tap
            // does nothing.
            if (consultProgress.expressNum.isNullOrEmpty()) {
                if (!consultProgress.phone.isNullOrEmpty()) {
                    AppUtils.logPathEvent(tag, "16803")
                    MobclickAgent.onEvent(context, "watch_letter_phone")
                    CallPhoneDialog(consultProgress.phone).show(supportFragmentManager)
                }
            } else {
                AppUtils.logPathEvent(tag, "16801")
                MobclickAgent.onEvent(context, "watch_letter_logitic")
                LogisticsActivity.start(this@ConsultProgressActivity, consultProgress.expressNum, "回函文件物流信息")
            }
        }
    }

    private fun loadConsultProgress() {
        val map = hashMapOf(
            "seqId" to bean.seqId
        )
        ApiManager.getInstance().fetchConsultProgress(map, object : SubscriberFactory<ArrayList<ConsultProgressBean>>() {
            override fun onNext(o: ArrayList<ConsultProgressBean>) {
                onItemsLoaded(o)
            }

            private fun onItemsLoaded(items: ArrayList<ConsultProgressBean>) {
                // finishRefresh is called only while a pull-to-refresh is active.
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                // setList replaces the previous history rather than appending to it, since the
                // request carries no page.
                adapter.setList(items)
                // An empty result shows the view_empty_progress layout in place of rows.
                if (items.isEmpty()) {
                    adapter.setEmptyView(R.layout.view_empty_progress)
                }
            }
        })
    }
}
