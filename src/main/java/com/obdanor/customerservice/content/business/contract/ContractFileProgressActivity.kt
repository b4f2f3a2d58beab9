/*
 * Shows the progress entries of a single contract. start() packs a CourtBean into the launch
 * Intent, and initView() reads it back, fills the contract number and amount, and wires a
 * RecyclerView and a pull-to-refresh layout. It then calls loadData(), whose callback appends the
 * fetched items to pgAdapter, closes any running refresh and sets an empty view when nothing came
 * back. A pull-to-refresh clears the adapter before fetching again.
 */
package com.obdanor.customerservice.content.business.contract

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.ContractListBean.CourtBean
import com.obdanor.customerservice.bean.ContractPgBeanItem
import com.obdanor.customerservice.databinding.ContractFileProgressBinding
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.basemvp.BasePresenterImpl
import com.selmeria.library.util.MoneyUtil
import com.scwang.smart.refresh.layout.constant.RefreshState

class ContractFileProgressActivity : BaseTooBarActivity<ContractFileProgressBinding, BasePresenterImpl>() {

    override fun getLayoutId(): Int = R.layout.activity_contract_file_progress

    override fun initStatusBar() {
        initToolBar()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    companion object {
        private val EXTRA_COURT_BEAN = "COURTBEAN"


        /**
         * The CourtBean goes in as a Serializable extra because initView() reads it back with
         * getSerializableExtra under the same key.
         */
        fun start(ac: Context, courtBean: CourtBean) {
            val it = Intent(ac, ContractFileProgressActivity::class.java)
            it.putExtra(EXTRA_COURT_BEAN, courtBean)
            ac.startActivity(it)
        }
    }

    /**
     * Starts empty and is only filled by showProgress(), so the list stays blank until the first
     * response arrives.
     */
    private val pgAdapter = ContractPgAdapter(mutableListOf())

    private lateinit var courtBean: CourtBean

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }

        // The activity has to be opened through start(), since this cast needs the extra to be
        // present; loadData() also depends on courtBean being set here.
        courtBean = intent.getSerializableExtra(EXTRA_COURT_BEAN) as CourtBean

        binding.tvContractNum.text = getString(R.string.contract_pg_num,courtBean.contractNo)
        binding.tvContractMoney.text = getString(R.string.contract_pg_money,MoneyUtil.format(courtBean.contractAmount.toString()) )
        binding.rvProgress.adapter = pgAdapter
        binding.rvProgress.layoutManager = LinearLayoutManager(this)
        // The adapter is reset before reloading because showProgress() appends with addAll()
        // rather than replacing, so skipping it would show each entry twice.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            pgAdapter.reset()
            loadData()
        }
        loadData()
    }

    private fun loadData() {
        ApiClient.getInstance().getContractProgress(
            courtBean.contractNo,
            object : SubscriberFactory() {
                override fun onNext(v: Any?) {
                    showProgress(v as List<ContractPgBeanItem>)
                }

                // The refresh is closed only while a pull is running, because the first load from
                // initView() never put the layout into the Refreshing state; passing false marks
                // the refresh as failed.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (binding.refreshLayout.state == RefreshState.Refreshing) {
                        binding.refreshLayout.finishRefresh(false)
                    }
                }

                // The refresh is closed before the adapter is updated, and the empty view is set
                // only when the response is an empty list.
                fun showProgress(data: List<ContractPgBeanItem>) {
                    if (binding.refreshLayout.state == RefreshState.Refreshing) {
                        binding.refreshLayout.finishRefresh()
                    }
                    pgAdapter.addAll(data)
                    if (data.isEmpty()) {
                        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_empty_progress, null, false)
                        emptyView.findViewById<TextView>(R.id.tv_empty_content).text = "您好，目前暂无进度"
                        pgAdapter.setEmptyView(emptyView)
                    }
                }
            }
        )
    }
}
