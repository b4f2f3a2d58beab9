/*
 * Shows a paged list of invoices for one contract number, lets the user pick invoices and send
 * them to an email address, and opens one invoice for viewing. onCreate builds the binding and the
 * InvoiceViewModel2, wires the listeners in initViews, subscribes to the list result and then
 * calls autoRefresh, which loads page 1 through onRefresh. The view model's loadType and page are
 * shared state: onRefresh and onLoadMore set them before each fetch, and the observer reads
 * loadType to choose between replacing and appending the adapter's data. initViews must run before
 * autoRefresh because it sets contractNo, which every fetch uses.
 */
package com.obdanor.customerservice.content.business.invoice.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.NewInvoiceDetailBinding
import com.obdanor.customerservice.base.NewBaseActivity
import com.obdanor.customerservice.util.AppUtils
import com.obdanor.customerservice.content.business.invoice.adapter.InvoiceAdapter2
import com.obdanor.customerservice.content.business.invoice.viewmodel.InvoiceViewModel2
import com.obdanor.customerservice.dialog.EmailDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zenvetia.base.entity.DataLoadType

class NewInvoiceDetailActivity : NewBaseActivity() {

    private lateinit var binding: NewInvoiceDetailBinding
    private lateinit var viewModel: InvoiceViewModel2

    private lateinit var contractNo: String

    /**
     * Created on the first download click, so the emailEvent observer is registered once; the
     * adapter's selection is read when an email arrives, not when the dialog opens.
     */
    private val emailDialog by lazy {
        EmailDialog().also {
            it.setHint("请填写接收发票的邮箱地址")
            it.emailEvent.observe(this) { mailBox ->
                viewModel.sendEmail(mailBox, contractNo, adapter.selectedItems)
            }
        }
    }

    /**
     * Starts empty and is filled only by the list observer in observeViewModel.
     */
    private val adapter = InvoiceAdapter2(mutableListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewInvoiceDetailBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(InvoiceViewModel2::class.java)
        setContentView(binding.root)

        initViews()
        observeViewModel()
        // Fires the refresh listener set in initViews, so the first page loads through onRefresh
        // rather than a direct fetch.
        binding.refreshLayout.autoRefresh()
    }

    private fun initViews() {
        // A missing extra becomes an empty string, so the lateinit field is always set before any
        // fetch or dialog event reads it.
        contractNo = intent.getStringExtra("CONTRACT_NO") ?: ""

        binding.backButton.setOnClickListener(this::onBackClick)

        window.statusBarColor = Color.WHITE

        // Registering the id is what lets onItemChildClick receive taps on that view.
        adapter.addChildClickViewIds(R.id.tv_see_invoice)
        adapter.setOnItemChildClickListener(this::onItemChildClick)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore)
        binding.selectAllCheckBox.setOnCheckedChangeListener(this::onCheckedChanged)
        binding.downloadButton.setOnClickListener(this::onDownloadClick)
    }

    //返回
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The parameter shadows the field, so the list is read through this.adapter.
        val item = this.adapter.data[position]
        when (view.id) {
            R.id.tv_see_invoice -> {
                AppUtils.logPathEvent("发票详情", "18301")
                NewShowInvoiceActivity.start(this, item.pdfUrl, item.serialNo, contractNo)
            }
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadType = DataLoadType.ReFresh
        // Refresh restarts at page 1 and load more increments it, so page always holds the last
        // requested page.
        viewModel.page = 1
        viewModel.fetch(contractNo)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadType = DataLoadType.LoadMore
        viewModel.page++
        viewModel.fetch(contractNo)
    }

    //处理选择操作
    private fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        adapter.selectAll(checked)
    }

    private fun onDownloadClick(view: View) {
        AppUtils.logPathEvent("发票详情", "18302")
        if (adapter.selectedItems.isEmpty()) {
            AppUtils.showToast("请选择要下载的发票")
            return
        }
        emailDialog.show(supportFragmentManager)
    }

    private fun observeViewModel() {
        viewModel.getListResult().observe(this) { result ->
            if (viewModel.loadType == DataLoadType.ReFresh) {
                // When a refresh returns null items, setList is skipped and the old rows stay, but
                // the empty view is still set.
                if (result.items.isNullOrEmpty())
                    showEmptyView()
                binding.refreshLayout.finishRefresh()
                result.items?.let { adapter.setList(it) }
            } else if (viewModel.loadType == DataLoadType.LoadMore) {
                binding.refreshLayout.finishLoadMore()
                result.items?.let { adapter.addData(it) }
                // With total 25 and pages of 10, the adapter holds 20 after the second page, so
                // loading continues; after the third it holds 25, and 25 <= 25 stops further
                // load-more.
                if (result.total <= adapter.data.size) {                         //无更多数据
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private fun showEmptyView() {
        // Inflated with no parent and handed to the adapter, which shows it when its list is
        // empty.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_common, null)
        val contentTextView = emptyView.findViewById<TextView>(R.id.tv_content)!!
        contentTextView.text = "暂无数据"
        adapter.setEmptyView(emptyView)
    }

    companion object {
        /**
         * Puts the contract number under the key that initViews reads back.
         */
        fun start(context: Activity, contractNo: String) {
            val intent = Intent(context, NewInvoiceDetailActivity::class.java)
            intent.putExtra("CONTRACT_NO", contractNo)
            context.startActivity(intent)
        }
    }
}
