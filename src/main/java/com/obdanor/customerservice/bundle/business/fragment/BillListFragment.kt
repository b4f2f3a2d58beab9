/*
 * Shows a company's current bill summary, its overdue state and a paged list of bills, and sends
 * taps on list items to the detail, contract, remittance and repayment screens. initViews
 * registers with EventBus, gets the BillsViewModel, wires the refresh layout and list, subscribes
 * to three LiveData streams and then calls loadBills. loadBills asks the view model for the
 * summary, the overdue status and a page of bills. The results come back through the observers,
 * which fill the header and either replace or extend the adapter's list depending on pageIndex. A
 * ChangeCompanyEvent runs loadBills again, and the EventBus registration is undone in onDestroy.
 */
package com.obdanor.customerservice.bundle.business.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BindingFragment
import com.obdanor.customerservice.bean.BuBillMainBean
import com.obdanor.customerservice.bean.NewBillsListBean
import com.obdanor.customerservice.binding.BillListBinding
import com.obdanor.customerservice.bundle.business.bill.BillDetailActivity
import com.obdanor.customerservice.bundle.business.bill.BillListAdapter
import com.obdanor.customerservice.bundle.business.bill.OverdueActivity
import com.obdanor.customerservice.bundle.business.bill.PayType1Activity
import com.obdanor.customerservice.bundle.business.bill.PayType2Activity
import com.obdanor.customerservice.bundle.business.contract.ContractListActivity
import com.obdanor.customerservice.bundle.business.remit.RemitActivity
import com.obdanor.customerservice.bundle.business.viewmodel.BillsViewModel
import com.obdanor.customerservice.eventbus.ChangeCompanyEvent
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.util.StringUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BillListFragment : BindingFragment<BillListBinding>() {
    private lateinit var viewModel: BillsViewModel

    /**
     * The page number starts at 1. Refresh resets it to 1 and load-more increments it, and the
     * bills observer reads it to decide between replacing and appending.
     */
    private var pageIndex = 1
    private val pageSize = 10
    /**
     * Holds the last pending amount shown in the header: a yen sign, a space, then the number as
     * StringUtil formats it.
     */
    private var pendingAmountText = ""

    /**
     * Set here from the user info, then set again from the login info in loadBills, which runs at
     * the end of initViews. The later value is the one that requests and click handlers use.
     */
    private lateinit var compId: String

    companion object {
        @JvmStatic
        fun newInstance(): BillListFragment = BillListFragment()
    }

    private val billAdapter = BillListAdapter(arrayListOf())

    override fun getLayoutId() = R.layout.fragment_business_revision

    override fun initViews() {
        EventBus.getDefault().register(this)

        viewModel = ViewModelProvider(this)[BillsViewModel::class.java]
        compId = AppUtils.getUserInfo().compId
        // Load-more starts disabled, so the layout cannot call onLoadMore while it stays that way.
        dataBinding.refreshLayout.setEnableLoadMore(false)
        initOverdueButton()
        initRefreshLayout()
        initRecyclerView()
        observeViewModel()
        loadBills()
    }

    private fun initOverdueButton() {
        dataBinding.overdueDetailText.setOnClickListener { view: View? -> onOverdueClick(view) }
    }

    private fun onOverdueClick(view: View?) {
        AppUtils.logPathEvent(logTag, "14002")
        MobclickAgent.onEvent(requireActivity(), "latest_billing_delay")
        OverdueActivity.start(requireActivity(), compId)
    }

    private fun initRefreshLayout() {
        val refreshLayout = dataBinding.refreshLayout
        refreshLayout.setOnRefreshListener { layout: RefreshLayout -> onRefresh(layout) }
        refreshLayout.setOnLoadMoreListener { layout: RefreshLayout -> onLoadMore(layout) }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadBills()
    }

    /**
     * Fetches only the next page of bills, not the summary or the overdue status. Because
     * pageIndex is now above 1, the observer appends the result instead of replacing the list.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        pageIndex++
        viewModel.loadNewBills(compId, pageIndex, pageSize)
    }

    private fun initRecyclerView() {
        val recyclerView = dataBinding.recyclerView
        recyclerView.adapter = billAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        billAdapter.addChildClickViewIds(R.id.tv_application, R.id.tv_bill_remit_upload, R.id.tv_pay_type, R.id.ll_ht)
        billAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, i -> onItemChildClick(adapter, view, i) })
    }

    /**
     * Only the four view ids registered in initRecyclerView reach this method. The position i
     * indexes billAdapter.data directly to find the tapped bill.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (view.id == R.id.tv_bill_remit_upload) {
            RemitActivity.start(requireActivity())
        }
        if (view.id == R.id.tv_application) {
            val bill = billAdapter.data[i]
            AppUtils.logObjectEvent(logTag, "14005", bill.contractNo)
            MobclickAgent.onEvent(requireContext(), "latest_billing_bill")
            BillDetailActivity.start(
                requireActivity(),
                billAdapter.data[i].contractNo
            )
        }
        if (view.id == R.id.ll_ht) {
            AppUtils.logObjectEvent(
                logTag,
                "14004",
                billAdapter.data[i].contractNo
            )
            MobclickAgent.onEvent(requireContext(), "latest_billing_contract")
            ContractListActivity.start(requireActivity(), compId, billAdapter.data[i].contractNo)
        }
        //还款方式
        if (view.id == R.id.tv_pay_type) {
            AppUtils.logObjectEvent(logTag, "14003", billAdapter.data[i].contractNo)
            MobclickAgent.onEvent(requireContext(), "latest_billing_repayment")
            val paymentType = billAdapter.data[i].paymentType
            // The match ignores case. A "Y" or "y" payment type opens PayType2Activity, an "N" or
            // "n" opens PayType1Activity, and any other value opens nothing.
            if (paymentType.equals("Y", ignoreCase = true)) {
                PayType2Activity.start(requireActivity(), billAdapter.data[i])
            } else if (paymentType.equals("n", ignoreCase = true)) {
                PayType1Activity.start(requireActivity(), billAdapter.data[i])
            }
        }
    }

    private fun observeViewModel() {
        viewModel.getBuBillMainLiveData().observe(this, Observer { bean: BuBillMainBean ->
            dataBinding.overdueImage.visibility = if (bean.isOverdue == "1") View.VISIBLE else View.GONE
            dataBinding.billCurrentTitle.text = getString(R.string.bill_month, bean.currentMonth)
            pendingAmountText = "\u00a5 " + StringUtil.formatNumber(bean.pendingAmount)
            dataBinding.billCurrentMoney.text = pendingAmountText
            val updateDate = bean.modifyDate
            // A null or empty modifyDate leaves the update label blank. Any other value is shown
            // with the 更新 suffix appended.
            dataBinding.updateText.text = if (updateDate == null ||updateDate?.length == 0) {
                ""
            } else {
                "${updateDate}更新"
            }
        })
        viewModel.getNewBillsLiveData().observe(this, Observer { bean: NewBillsListBean ->
            if (pageIndex * pageSize >= bean.count) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // A first page ends the refresh animation and replaces the whole list. If that page is
            // empty, the list is cleared and an empty-state view is inflated without a parent and
            // set on the adapter. Later pages end the load-more animation and are appended.
            if (pageIndex == 1) {
                dataBinding.refreshLayout.finishRefresh()
                if (bean.data.size == 0) {
                    billAdapter.setList(ArrayList())
                    val view = LayoutInflater.from(requireContext()).inflate(R.layout.view_empty_invoice, null)
                    billAdapter.setEmptyView(view)
                } else {
                    billAdapter.setList(bean.data)
                }
            } else {
                dataBinding.refreshLayout.finishLoadMore()
                billAdapter.addData(bean.data)
            }
        })
        viewModel.getOverdueLiveData().observe(this, Observer { isOverdue: Boolean ->
            dataBinding.overdueDetailText.visibility = if (isOverdue) View.VISIBLE else View.GONE
        })
    }

    private fun loadBills() {
        compId = AppUtils.getLoginInfo().compId
        viewModel.loadBillMain(compId)
        viewModel.loadOverdueTop(compId)
        viewModel.loadNewBills(compId, pageIndex, pageSize)
    }

    /**
     * Delivered on the main thread, so the reload and the view model calls it makes run there. It
     * reloads using the current pageIndex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChangeCompanyEvent) {
        loadBills()
    }

    /**
     * Pairs with the register call in initViews. Without it, EventBus would keep a reference to
     * this fragment after destruction and could still deliver events to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
