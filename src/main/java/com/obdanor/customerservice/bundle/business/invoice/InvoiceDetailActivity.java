/*
 * Shows one contract's invoice lines in a paged list with pull-to-refresh and manual load-more,
 * and lets the user open courier tracking for a line. initPresenter reads the contract number,
 * requests page 1 and wires up the list and refresh listeners. Every request goes through
 * loadInvoiceDetails, whose response handler closes whichever indicator is running, stores the
 * total count, and replaces or extends the adapter's data depending on pageIndex. The pageIndex,
 * pageSize, totalCount and emptyViewEnabled fields are not declared here and are shared by the
 * listeners and the response handler.
 */
package com.obdanor.customerservice.bundle.business.invoice;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.InvoiceDetailBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.InvoiceDetailBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.StringUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * Paged list of invoice lines for the contract number passed in by start(). Tapping a row's
 * detail button opens the courier tracking for that row.
 */
public class InvoiceDetailActivity extends BaseTooBarActivity<InvoiceDetailBinding, BasePresenterImpl> {

    /**
     * Sent unchanged as the contract filter on every page request.
     */
    private String contractNo;
    private InvoiceDetailAdapter invoiceDetailAdapter;

    /**
     * The extra key "bean" must match the one initPresenter reads. Without it, contractNo stays
     * null.
     */
    public static void start(Activity context, String contractNo) {
        Intent intent = new Intent(context, InvoiceDetailActivity.class);
        intent.putExtra("bean", contractNo);
        context.startActivity(intent);
    }

    @Override
    public void initBinding() {
        // 设置标题
        setTitleText("发票明细");
    }

    @Override
    public void initPresenter() {
        if (getIntent().hasExtra("bean")) {
            contractNo = getIntent().getStringExtra("bean");
        }
        // Resetting to page 1 before the first request makes the response replace the list instead
        // of appending to it.
        pageIndex=1;
        loadInvoiceDetails();
        invoiceDetailAdapter = new InvoiceDetailAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(invoiceDetailAdapter);

        // Only taps on tv_detail are reported to the listener below; the id check inside it
        // repeats this filter.
        invoiceDetailAdapter.addChildClickViewIds(new int[]{R.id.tv_detail});
        invoiceDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A path event is logged for every child tap before the view id is checked.
                AppUtils.logPathEvent(tag, "12004");
                if (view.getId() == R.id.tv_detail) {

                    // The row is read from the adapter's current data by position. A blank
                    // tracking number shows a toast instead of opening LogisticsActivity, which
                    // receives the source label that selects its invoice title.
                    if(StringUtil.isBlank(invoiceDetailAdapter.getData().get(position).getTrackingNum())){
                        showToast("未查询到快递单号");
                    }else {
                        LogisticsActivity.start(InvoiceDetailActivity.this,invoiceDetailAdapter.getData().get(position).getTrackingNum(),"租金发票明细");
                    }
                }

            }
        });
        // Load-more runs only when the user pulls past the bottom, not automatically while
        // scrolling.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Removing the empty view and re-enabling it before reloading page 1 lets an empty
                // first page show the empty view again.
                emptyViewEnabled = true;
                invoiceDetailAdapter.removeEmptyView();
                pageIndex = 1;
                loadInvoiceDetails();

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // totalCount is the row count from the last response. With pageSize 10 and a
                // count of 25, page 3 gives 30 >= 25, so load-more stops. On page 2, 20 < 25, so
                // page 3 is fetched.
                if (pageIndex * pageSize >= totalCount) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageIndex++;
                    loadInvoiceDetails();
                }
            }
        });
    }



    /**
     * Requests page pageIndex of pageSize rows for contractNo, with both numbers sent as strings;
     * the anonymous subscriber casts the response to InvoiceDetailBean.
     */
    private void loadInvoiceDetails() {
        ApiManager.getInstance().fetchInvoiceDetail(contractNo, "" + pageIndex, "" + pageSize, new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                showInvoiceDetail((InvoiceDetailBean) o);
            }

            public void showInvoiceDetail(InvoiceDetailBean bean) {
                totalCount = bean.getCount();
                // One handler serves the first load, refreshes and load-more, so the layout's
                // state decides which indicator to close; on the first load, which is not a
                // refresh, finishLoadMore is called.
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    //结束刷新
                    binding.refreshLayout.finishRefresh();
                } else {
                    //结束加载
                    binding.refreshLayout.finishLoadMore();
                }

                // Page 1 replaces the list, for example after a refresh, while later pages are
                // appended to the rows already shown.
                if (pageIndex == 1) {
                    // An empty first page clears the list; the empty-view layout is inflated each
                    // time but attached only while emptyViewEnabled is set.
                    if (bean.getData().size() == 0){
                        invoiceDetailAdapter.setList(new ArrayList<>());
                        View view = LayoutInflater.from(InvoiceDetailActivity.this).inflate(R.layout.view_empty_invoice, null);
                        if (emptyViewEnabled){
                            invoiceDetailAdapter.setEmptyView(view);
                        }
                    }else {
                        invoiceDetailAdapter.setList(bean.getData());
                    }
                } else {
                    invoiceDetailAdapter.addData(bean.getData());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_detail;
    }


}
