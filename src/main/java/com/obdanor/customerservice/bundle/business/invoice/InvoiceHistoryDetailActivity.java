/*
 * Shows a company's cooperation history as a paged list with pull-to-refresh and manual load-more,
 * and reports page visits to analytics. initPresenter reads the company id from the "bean" extra,
 * logs the page parameters, requests page 1 and wires up the adapter and refresh listeners.
 * loadCooperationHistory builds the request map; its response handler closes the active indicator,
 * records the total count, and replaces or extends the list. pageIndex, pageSize and
 * emptyViewEnabled are not declared here, while totalCount is this class's own field, written by
 * each response and read by load-more.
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
import com.obdanor.customerservice.binding.InvoiceHistoryDetailBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.CooperationHistoryBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class InvoiceHistoryDetailActivity extends BaseTooBarActivity<InvoiceHistoryDetailBinding, BasePresenterImpl> {

    private CooperationHistoryAdapter historyAdapter;
    /**
     * Company id from the launching intent's "bean" extra; it stays null when the extra is absent
     * and is sent as compId on every request.
     */
    private String compId;
    /**
     * Row count reported by the latest response; load-more compares it with the number of rows
     * already requested.
     */
    private int totalCount;

    /**
     * Stores the company id under "bean", the key initPresenter reads back.
     */
    public static void start(Activity context, String compId) {
        Intent intent = new Intent(context, InvoiceHistoryDetailActivity.class);
        intent.putExtra("bean", compId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_history_detail;
    }


    @Override
    public void initBinding() {
        // 设置标题
        setTitleText("历史合作记录");
    }

    /**
     * The empty body replaces the base hook without calling super, so nothing runs here.
     */
    @Override
    protected void logEvent() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return to this screen logs the page with empty parameter and path strings.
        AppUtils.logPageParams(tag,"","");
    }

    @Override
    public void initPresenter() {
        if (getIntent().hasExtra("bean")) {
            compId = getIntent().getStringExtra("bean");
        }
        // Logs the company id, page and size joined by "/", together with the request path.
        AppUtils.logPageParams(tag,compId+"/"+pageIndex + "/" + pageSize ,"css-mobile/api/cooperation");
        // Page 1 makes the first response replace the list rather than append to it.
        pageIndex=1;
        loadCooperationHistory();
        historyAdapter = new CooperationHistoryAdapter(new ArrayList<>());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(historyAdapter);

        historyAdapter.addChildClickViewIds(new int[]{R.id.tv_detail});
        historyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_detail) {

                    showToast("11");
                }

            }
        });
        // Load-more needs an explicit pull at the bottom and does not start automatically.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the empty view and re-enabling it lets an empty page 1 after this
                // refresh show the empty view again.
                emptyViewEnabled = true;
                historyAdapter.removeEmptyView();
                pageIndex = 1;
                loadCooperationHistory();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The stop test uses the count from the last response: if that count was 0, then 1
                // * pageSize >= 0, so the first pull reports no more data without sending a
                // request.
                if (pageIndex * pageSize >= totalCount) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageIndex++;
                    loadCooperationHistory();
                }
            }
        });

    }


    private void loadCooperationHistory() {
        // Every request value is a string: the company id plus the page number and page size as
        // decimal text, so page 2 is sent as "2".
        HashMap map = new HashMap<>();
        map.put("compId", compId);
        map.put("currentPage", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        ApiManager.getInstance().fetchCooperationHistory(map, new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                showCooperationHistory((CooperationHistoryBean) o);
            }

            public void showCooperationHistory(CooperationHistoryBean resultBean) {
                totalCount = resultBean.getCount();
                // The same handler ends the initial load, refreshes and load-more, so the current
                // layout state picks finishRefresh or finishLoadMore.
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    //结束刷新
                    binding.refreshLayout.finishRefresh();
                } else {
                    //结束加载
                    binding.refreshLayout.finishLoadMore();
                }

                // Page 1 replaces the list and later pages are appended; an empty page 1 clears
                // the list and attaches the empty layout only while emptyViewEnabled is set.
                if (pageIndex == 1) {
                    if (resultBean.getData().size()==0){
                        historyAdapter.setList(new ArrayList<>());
                        View view = LayoutInflater.from(InvoiceHistoryDetailActivity.this).inflate(R.layout.view_empty_invoice, null);
                        if (emptyViewEnabled){
                            historyAdapter.setEmptyView(view);
                        }
                    }
                    else {
                        historyAdapter.setList(resultBean.getData());
                    }
                } else {
                    historyAdapter.addData(resultBean.getData());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end use the same name, so analytics can pair them into one visit per
        // resume and pause.
        MobclickAgent.onPageStart("InvoiceHistoryDetailScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("InvoiceHistoryDetailScreen");
    }

}
