/*
 * Shows a paged invoice list filtered by a start and end year, with pull-to-refresh and load-more
 * driving queries through InvoiceViewModel. Tapping either year label opens one shared range
 * dialog. Its selection updates the activity, the view model and the labels, then triggers a
 * refresh. Each refresh or load-more records its load type and page in the view model before
 * querying. The single invoiceList observer reads that load type to decide whether to replace or
 * append adapter data.
 */
package com.obdanor.customerservice.content.business.invoice.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.ActivityNewInvoiceBinding
import com.obdanor.customerservice.base.NewBaseActivity
import com.obdanor.customerservice.util.AppUtils
import com.obdanor.customerservice.content.business.invoice.adapter.InvoiceAdapter
import com.obdanor.customerservice.content.business.invoice.viewmodel.InvoiceViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zenvetia.base.dialog.YearRangeDialog
import com.zenvetia.base.entity.DataLoadType

class NewInvoiceActivity: NewBaseActivity() {

    /**
     * The adapter starts empty, and all rows arrive through the invoiceList observer.
     */
    private val adapter = InvoiceAdapter(arrayListOf())

    private lateinit var viewModel: InvoiceViewModel
    private lateinit var binding: ActivityNewInvoiceBinding

    /**
     * Copy of the selected year range used for queries and the dialog; initViews fills it from the
     * view model, and the dialog callback keeps both in step.
     */
    private lateinit var range: YearRangeDialog.Range

    /**
     * Built on first use, so viewModel and binding are already set by the time its callback can
     * run.
     */
    private val yearRangeDialog: YearRangeDialog by lazy {
        YearRangeDialog().apply {
            setOnRangeSelected { rangeSelect ->
                this@NewInvoiceActivity.range = rangeSelect
                viewModel.range = rangeSelect
                binding.tvStartYear.text = "${range.startYear}年"
                binding.tvEndYear.text = "${range.endYear}年"
                // autoRefresh fires onRefresh, which queries page 1 with the newly chosen range.
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewInvoiceBinding.inflate(layoutInflater)
        // Must come before initViews, which reads viewModel.range to fill the labels.
        viewModel = ViewModelProvider(this)[InvoiceViewModel::class.java]

        setContentView(binding.root)
        initViews()
        observeData()

        // Runs after the refresh listener and observer are registered, so this first load goes
        // through onRefresh and its result is applied.
        binding.refreshLayout.autoRefresh()
    }

    private fun initViews() {
        range = viewModel.range
        binding.tvStartYear.text = "${range.startYear}年"
        binding.tvEndYear.text = "${range.endYear}年"

        binding.tvStartYear.setOnClickListener(::onStartYearClick)
        binding.tvEndYear.setOnClickListener(::onEndYearClick)


        window.statusBarColor = Color.WHITE
        binding.titleBar.backView.setOnClickListener(::onBackClick)
        binding.titleBar.titleView.text = "发票查询"

        adapter.addChildClickViewIds(R.id.tv_detail)
        adapter.setOnItemChildClickListener(::onItemChildClick)

        binding.recyclerView.adapter = adapter
        // 设置列表布局管理器为 LinearLayoutManager（垂直列表）
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        binding.refreshLayout.setOnLoadMoreListener(::onLoadMore)
    }

    private fun onStartYearClick(view: View) {
        AppUtils.logPathEvent("电子发票", "18201")
        // Both year labels open the same dialog, preloaded with the current range.
        yearRangeDialog.range = range
        yearRangeDialog.show(supportFragmentManager)
    }

    private fun onEndYearClick(view: View) {
        AppUtils.logPathEvent("电子发票", "18201")
        yearRangeDialog.range = range
        yearRangeDialog.show(supportFragmentManager)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_detail -> {
                AppUtils.logPathEvent("电子发票", "18202")
                // Reads from the field adapter rather than the callback parameter, and position
                // indexes its data list.
                NewInvoiceDetailActivity.start(this, this.adapter.data[position].contractNo)
            }
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        // 下拉刷新
        viewModel.loadType = DataLoadType.ReFresh
        // Paging restarts at 1 so the observer replaces the list instead of appending.
        viewModel.page = 1
        viewModel.queryInvoices(range.startYear, range.endYear)
    }

    private fun onLoadMore(it: RefreshLayout) {
        // 加载更多
        viewModel.loadType = DataLoadType.LoadMore
        // The page advances before the query, so with two pages shown the request is for page 3.
        viewModel.page = viewModel.page + 1
        viewModel.queryInvoices(range.startYear, range.endYear)
    }

    private fun observeData(){
        viewModel.invoiceList.observe(this){ result ->
            //结束刷新状态
            if (viewModel.loadType == DataLoadType.ReFresh) {
                // The empty view is set before setList, so it is in place when the list is
                // replaced with nothing.
                if (result.items.isNullOrEmpty()) {
                    showEmptyView()
                }
                binding.refreshLayout.finishRefresh()
                adapter.setList(result.items)
            } else if (viewModel.loadType == DataLoadType.LoadMore) {
                binding.refreshLayout.finishLoadMore()
                adapter.addData(result.items!!)
                // Stops further load-more once every row is present; for example, total 25 with 20
                // shown plus 5 loaded gives 25 <= 25.
                if (result.total <= adapter.data.size) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private fun showEmptyView() {
        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_common, null)
        val contentView = emptyView.findViewById<TextView>(R.id.tv_content)!!
        contentView.text = "暂未查到发票信息，若需查询2025/6/1之前的发票，请查询预留邮箱或联系您的业务经理"
        // BaseQuickAdapter displays this view when its list has no items.
        adapter.setEmptyView(emptyView)
    }

    companion object
}
