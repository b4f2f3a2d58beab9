/*
 * Shows the cooperation history records for a company id passed in the launching intent, paged
 * with pull-to-refresh and manual load-more. initView logs a page event, reads the id, requests
 * page one and then builds the adapter and refresh listeners. Every request goes through
 * loadRecords, which sends the id and paging values as a map; its callback stores recordCount,
 * closes the active refresh gesture, and replaces or appends adapter rows. The page number, page
 * size and refreshing flag are inherited fields shared by the listeners and that callback, and
 * Umeng page timing brackets each visible period in onResume and onPause.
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
import com.obdanor.customerservice.databinding.InvoiceHistoryDetailBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.CooperationHistoryBean;
import com.obdanor.customerservice.utils.EventTracker;
import com.obdanor.customerservice.content.business.invoice.adapter.InvoiceHistoryAdapter;
import com.obdanor.customerservice.netApi.ApiClient;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class InvoiceHistoryDetailActivity extends BaseTooBarActivity<InvoiceHistoryDetailBinding, BasePresenterImpl> {


    private InvoiceHistoryAdapter historyAdapter;

    private String compId;

    /**
     * Total record count from the latest response; handleLoad-more in onLoadMore compares it with
     * the pages already loaded.
     */
    private int recordCount;

    /**
     * The data string travels as the "bean" extra and becomes compId in initView.
     */
    public static void start(Activity activity, String data) {
        Intent intent = new Intent(activity, InvoiceHistoryDetailActivity.class);
        intent.putExtra("bean", data);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_history_detail;
    }

    @Override
    public void initTitle() {
        setToolbarTitle("历史合作记录");
    }

    @Override
    protected void initOptionalViews() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Logs a page event with empty parameters each time the screen comes back from the stopped
        // state.
        EventTracker.onPageEvent(trackTag, "", "");
    }

    @Override
    public void initView() {


        EventTracker.onPageEvent(trackTag, compId + "/" + pageNum + "/" + pageSize, "css-mobile/api/cooperation");

        // Without the extra, compId stays null and is put into every request map as null.
        if (getIntent().hasExtra("bean")) {
            compId = getIntent().getStringExtra("bean");

        }

        pageNum = 1;
        // This first load does not set refreshing, so an empty first page leaves the list empty
        // without the empty view.
        loadRecords();

        historyAdapter = new InvoiceHistoryAdapter(new ArrayList<CooperationHistoryBean.DataBean>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(historyAdapter);

        // Only the tv_detail child of a row reports clicks, and the listener only shows a toast
        // for it.
        historyAdapter.addChildClickViewIds(new int[]{R.id.tv_detail});
        historyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_detail) {
                    showToast("11");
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
                // Clears the earlier empty view and returns to page one, so this reload's result
                // decides whether the empty view reappears.
                historyAdapter.removeEmptyView();
                pageNum = 1;
                loadRecords();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pageSize 10 and recordCount 12, page 1 gives 10 < 12 and page 2 is
                // requested; at page 2, 20 >= 12 marks the list as fully loaded.
                if (pageNum * pageSize >= recordCount) {
                    //数据全部加载完毕
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    //成功加载更多数据
                    pageNum += 1;
                    loadRecords();
                }
            }
        });


    }


    private void loadRecords() {
        // The server receives the company id, page number and page size as string values under
        // these three keys.
        HashMap<String, String> map = new HashMap<>();
        map.put("compId", compId);
        map.put("currentPage", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        ApiClient.getInstance().getCooperationHistory(map,
                new SubscriberFactory() {
                    @Override
                    public void onNext(Object data) {
                        CooperationHistoryBean bean = (CooperationHistoryBean) data;
                        onDataLoaded(bean);
                    }

                    public void onDataLoaded(CooperationHistoryBean bean) {
                        // recordCount is overwritten by every response, so the load-more check
                        // always uses the newest total.
                        recordCount = bean.getCount();
                        // A layout in the Refreshing state is closed as a refresh; any other
                        // state, including the first load from initView, is closed as a load-more.
                        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                            binding.refreshLayout.finishRefresh();
                        } else {//加载更多
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Page one replaces the list, so a refresh discards rows from later pages;
                        // other pages are appended.
                        if (pageNum == 1) {
                            if (bean.getData().size() == 0) {
                                historyAdapter.setList(new ArrayList());
                                View emptyView = LayoutInflater.from(InvoiceHistoryDetailActivity.this).inflate(R
                                        .layout.view_empty_invoice, null);
                                // The empty view is attached only after a pull-to-refresh set
                                // refreshing, though it is inflated on every empty first page.
                                if (refreshing) {
                                    historyAdapter.setEmptyView(emptyView);
                                }
                            } else {
                                historyAdapter.setList(bean.getData());
                            }
                        } else {
                            historyAdapter.addData(bean.getData());
                        }
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("InvoiceHistoryDetailScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("InvoiceHistoryDetailScreen");
    }
}
