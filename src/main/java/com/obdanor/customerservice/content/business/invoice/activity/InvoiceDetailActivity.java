/*
 * Shows a paged list of invoice detail rows for the string passed in the launching intent, with
 * pull-to-refresh and manual load-more. initView reads that string, requests page one, then builds
 * the adapter and wires the refresh layout. Every request goes through loadInvoices, whose
 * callback stores the total count, closes whichever refresh gesture is active, and either replaces
 * or appends the adapter's rows. The page number, page size, total count and refreshing flag are
 * inherited fields shared by the listeners and that callback. Tapping a row's detail view opens
 * logistics tracking when the row has a tracking number.
 */
package com.obdanor.customerservice.content.business.invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.databinding.InvoiceDetailBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.InvoiceDetailBean;
import com.obdanor.customerservice.utils.EventTracker;
import com.obdanor.customerservice.content.business.invoice.LogisticsActivity;
import com.obdanor.customerservice.content.business.invoice.adapter.InvoiceDetailAdapter;
import com.obdanor.customerservice.netApi.ApiClient;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.selmeria.library.utils.StringUtil;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;

public class InvoiceDetailActivity extends BaseTooBarActivity<InvoiceDetailBinding, BasePresenterImpl> {


    private InvoiceDetailAdapter invoiceAdapter;

    private String beanJson;

    /**
     * Puts the data string in the "bean" extra, which initView reads back as the first argument of
     * every page request.
     */
    public static void start(Activity activity, String data) {
        Intent intent = new Intent(activity, InvoiceDetailActivity.class);
        intent.putExtra("bean", data);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    public void initTitle() {
        setToolbarTitle("发票明细");
    }


    @Override
    public void initView() {


        // Without the extra, beanJson stays null and is still sent with every request.
        if (getIntent().hasExtra("bean")) {
            beanJson = getIntent().getStringExtra("bean");
        }

        pageNum = 1;

        // Page one is requested here without setting refreshing, so an empty result from this
        // first load leaves the list empty without attaching the empty view.
        loadInvoices();

        invoiceAdapter = new InvoiceDetailAdapter(new ArrayList<InvoiceDetailBean.DataBean>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(invoiceAdapter);

        // Registers tv_detail so the child-click listener below receives its clicks; the listener
        // still checks the view id before acting.
        invoiceAdapter.addChildClickViewIds(new int[]{R.id.tv_detail});
        invoiceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                EventTracker.onEvent(trackTag, "12004");
                if (view.getId() == R.id.tv_detail) {
                    // A row with an empty tracking number only gets a toast; otherwise the number
                    // goes to LogisticsActivity with a fixed title.
                    if (StringUtil.isEmpty(((InvoiceDetailBean.DataBean) invoiceAdapter.getData().get(position)).getTrackingNum())) {
                        showToast("未查询到快递单号");
                    } else {
                        LogisticsActivity.start(InvoiceDetailActivity.this, ((InvoiceDetailBean.DataBean) invoiceAdapter
                                .getData().get
                                        (position)).getTrackingNum
                                (), "租金发票明细");
                    }
                }
            }
        });

        // Auto load-more is off, so the next page is requested only when the load-more gesture
        // reaches onLoadMore.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshing = true;
                // Clears any earlier empty view and restarts at page one, so the result of this
                // reload decides whether the empty view is shown again.
                invoiceAdapter.removeEmptyView();
                pageNum = 1;
                loadInvoices();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops once the loaded pages cover totalCount from the last response: with
                // pageSize 10 and totalCount 25, page 2 gives 20 < 25 so page 3 is requested, and
                // at page 3, 30 >= 25 ends loading.
                if (pageNum * pageSize >= totalCount) {
                    //数据全部加载完毕
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    //成功加载更多数据
                    pageNum += 1;
                    loadInvoices();
                }
            }
        });


    }


    private void loadInvoices() {
        // The page number and size are sent as strings after beanJson.
        ApiClient.getInstance().getInvoices(beanJson,
                "" + pageNum, "" + pageSize,
                new SubscriberFactory() {
                    @Override
                    public void onNext(Object data) {
                        InvoiceDetailBean bean = (InvoiceDetailBean) data;
                        onDataLoaded(bean);
                    }

                    public void onDataLoaded(InvoiceDetailBean bean) {
                        // totalCount is overwritten by every response, so the load-more check
                        // always uses the newest count.
                        totalCount = bean.getCount();
                        // The layout's state tells which gesture started this request; any state
                        // other than Refreshing, including the first load from initView, is closed
                        // as a load-more.
                        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                            binding.refreshLayout.finishRefresh();
                        } else {//加载更多
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Page one replaces the whole list, so a refresh drops rows from earlier
                        // pages; later pages are appended.
                        if (pageNum == 1) {
                            if (bean.getData().size() == 0) {
                                invoiceAdapter.setList(new ArrayList());
                                View emptyView = LayoutInflater.from(InvoiceDetailActivity.this).inflate(R
                                        .layout.view_empty_invoice, null);
                                // The empty view is inflated every time but attached only after a
                                // pull-to-refresh has set refreshing.
                                if (refreshing) {
                                    invoiceAdapter.setEmptyView(emptyView);
                                }
                            } else {
                                invoiceAdapter.setList(bean.getData());
                            }
                        } else {
                            invoiceAdapter.addData(bean.getData());
                        }
                    }
                });
    }
}
