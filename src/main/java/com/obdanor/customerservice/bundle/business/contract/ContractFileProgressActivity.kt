/*
 * Shows the progress messages for one contract, which arrives as a serialized CourtBean in the
 * launching Intent. start packs the bean, and initPresenter unpacks it, fills the header with the
 * contract number and amount, wires the list and pull-to-refresh, then makes the first load. Every
 * load, whether initial or from a refresh, goes through loadProgress to showProgressItems. That
 * method ends a running refresh, replaces the list and puts in an empty-state view when nothing
 * came back.
 */
package com.obdanor.customerservice.bundle.business.contract

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.ContractListBean
import com.obdanor.customerservice.bean.ContractPgBeanItem
import com.obdanor.customerservice.binding.ContractProgressBinding
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.basemvp.BasePresenterImpl
import com.selmeria.library.util.StringUtil
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.io.Serializable

class ContractFileProgressActivity : BaseTooBarActivity<ContractProgressBinding, BasePresenterImpl>() {

    /**
     * Created with an empty list so it can be attached to the RecyclerView in initPresenter before
     * any data arrives.
     */
    private val pgAdapter = ContractPgAdapter(mutableListOf())
    /**
     * Set only in initPresenter; loadProgress reads contractNo from it, so no load may start
     * before that assignment.
     */
    private lateinit var courtBean: ContractListBean.CourtBean


    companion object {
        private const val EXTRA_COURT_BEAN = "COURTBEAN"
        fun start(ac: Context, courtBean: ContractListBean.CourtBean) {
            val intent = Intent(ac, ContractFileProgressActivity::class.java)
            // The cast picks the Serializable overload of putExtra; initPresenter reads it back
            // with getSerializableExtra under the same key.
            intent.putExtra(EXTRA_COURT_BEAN, courtBean as Serializable)
            ac.startActivity(intent)
        }
    }

    /**
     * The base toolbar is hidden and the status bar made transparent; the layout supplies its own
     * back control, llBack, wired in initPresenter.
     */
    override fun initBinding() {
        hideToolbar()
        ImmersionBar.with(this).transparentStatusBar().init()
    }


    override fun initPresenter() {
        binding.llBack.setOnClickListener { finish() }
        // The activity must be opened through start: without this extra the non-null cast fails
        // and the screen cannot set up.
        courtBean = intent.getSerializableExtra(EXTRA_COURT_BEAN) as ContractListBean.CourtBean
        binding.tvContractNum.text = getString(R.string.contract_pg_num, courtBean.contractNo)
        binding.tvContractMoney.text = getString(R.string.contract_pg_money, StringUtil.formatNumber(courtBean.contractAmount.toString()))
        binding.recyclerContent.adapter = pgAdapter
        binding.recyclerContent.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnRefreshListener {
            // A previous empty result may have left the placeholder in place; it is removed before
            // reloading, and showProgressItems puts it back only if the new result is empty again.
            pgAdapter.removeEmptyView()
            loadProgress()
        }
        loadProgress()
    }

    /**
     * Loads the progress list for courtBean.contractNo. onNext hands the results to
     * showProgressItems, and onError ends a pull-to-refresh that is in progress.
     */
    private fun loadProgress() {
        ApiManager.getInstance().fetchContractPages(courtBean.contractNo, object : SubscriberFactory<List<ContractPgBeanItem>>() {
            override fun onNext(items: List<ContractPgBeanItem>) {
                showProgressItems(items)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // The state check ends only a refresh the user started; the initial load runs with
                // no refresh, so there is nothing to finish. Passing false marks the refresh as
                // failed.
                if (binding.refreshLayout.state == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh(false)
                }
            }
        })
    }


    private fun showProgressItems(items: List<ContractPgBeanItem>) {
        if (binding.refreshLayout.state == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh()
        }
        // setList replaces the whole data set, so repeated refreshes do not append duplicate
        // messages.
        pgAdapter.setList(items)
        // Show a placeholder view when there is no progress yet
        if (items.isEmpty()) {
            // Inflated with no parent so that the adapter can attach it as its empty view.
            val view = LayoutInflater.from(context).inflate(R.layout.view_empty_progress, null, false)
            view.findViewById<TextView>(R.id.tv_empty_content)!!.text = "您好，目前暂无进度"
            pgAdapter.setEmptyView(view)
        }
    }


    override fun getLayoutId() = R.layout.activity_contract_file_progress

}
