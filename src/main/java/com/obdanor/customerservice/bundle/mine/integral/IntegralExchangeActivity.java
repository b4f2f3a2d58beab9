/*
 * Lists the user's past gift exchanges page by page in a pull-to-refresh list, with a tip text
 * above it. initPresenter sets up the list, the refresh and load-more listeners and the
 * leave-message button, then loads page 1 and the tips. loadGiftHistory reads the inherited
 * pageIndex and pageSize when it builds its request. Its callbacks use pageIndex and totalCount to
 * decide whether to replace or append and when paging stops, so these fields must be set before
 * each call. Tapping a row's tracking button opens the logistics screen with that row's express
 * number.
 */
package com.obdanor.customerservice.bundle.mine.integral;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.GiftHistoryBean;
import com.obdanor.customerservice.bean.PageScriptList;
import com.obdanor.customerservice.binding.MessageListBaseBinding;
import com.obdanor.customerservice.bundle.business.invoice.LogisticsActivity;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.StringUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralExchangeActivity extends BaseTooBarActivity<MessageListBaseBinding, BasePresenterImpl> {


    /**
     * Holds the list rows. Item clicks read from its data by position.
     */
    private GiftHistoryAdapter adapter;
    private String extraBean;

    /**
     * The string goes into the "bean" extra, and initPresenter copies it into extraBean only when
     * that extra is present.
     */
    public static void start(Activity activity, String bean) {
        Intent intent = new Intent(activity, IntegralExchangeActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }


    @Override
    public void initBinding() {
        setTitleText("我的兑换");
    }

    @Override
    protected void logEvent() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppUtils.logPageParams(tag,
                "", "");
    }

    @Override
    public void initPresenter() {
        if (getIntent().hasExtra("bean")) {
            extraBean = getIntent().getStringExtra("bean");
        }

        adapter = new GiftHistoryAdapter(new ArrayList<>());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.tvLeave.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        // Only the tv_application view in each row reports clicks, and the listener below checks
        // the id again before acting.
        adapter.addChildClickViewIds(new int[]{R.id.tv_application});
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_application) {

                    // The callback's adapter parameter hides the field, so the field is reached
                    // through IntegralExchangeActivity.this. A blank express number is still
                    // logged, and then a toast is shown instead of opening the logistics screen.
                    AppUtils.logObjectEvent(tag,
                            "16301", IntegralExchangeActivity.this.adapter.getData().get(position).getExNumber());
                    MobclickAgent.onEvent(context, "my_exchange_express");
                    if (StringUtil.isBlank(IntegralExchangeActivity.this.adapter.getData().get(position).getExNumber())) {
                        showToast("未查询到快递单号");
                    } else {
                        LogisticsActivity.start(IntegralExchangeActivity.this, IntegralExchangeActivity.this.adapter.getData().get(position).getExNumber(), "我的兑换");
                    }

                }
            }

        });

        // Load-more runs only on an explicit pull up, not automatically when the end of the list
        // scrolls into view.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page must be reset to 1 before fetching, because showGiftHistory replaces
                // the list only when pageIndex is 1. Setting emptyViewEnabled lets an empty result
                // show the empty view.
                emptyViewEnabled = true;
                adapter.removeEmptyView();
                pageIndex = 1;
                loadGiftHistory();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // totalCount holds the total count from the last history response. Loading stops
                // once the pages already fetched cover that total. For example, with pageSize 10
                // and a count of 25, pages 1 to 3 load, and the next pull sees 30 >= 25 and stops.
                if (pageIndex * pageSize >= totalCount) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageIndex++;
                    loadGiftHistory();
                }
            }
        });
        // The initial load starts at page 1. Unlike a pull-to-refresh, it leaves emptyViewEnabled
        // unchanged, so whether an empty first page shows the empty view depends on that field's
        // current value.
        pageIndex = 1;
        loadGiftHistory();
        loadTips();

        // The parameters join company id, customer code, page 1 and the page size, followed by a
        // comma and an empty second field. For example, ids C1 and U1 with a page size of 10 give
        // "C1/U1/1/10,".
        AppUtils.logPageParams(tag,
                AppUtils.getLoginInfo().getCompId() + "/" + AppUtils.getLoginInfo().getCustCode() + "/" + pageIndex + "/" + pageSize+",",
                "css-mobile/gift/history,css-mobile/pageScript");
    }

    @Override
    protected void onViewClick(int viewId) {
        // Logs the tap, then opens the message screen for exchanges.
        if (viewId == R.id.tv_leave) {
            AppUtils.logPathEvent(tag,
                    "16302");
            MobclickAgent.onEvent(context, "my_exchange_message");
            //我的兑换留言
            IntegralbackActivity.start(this);

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_exchange_list;
    }


    private void loadGiftHistory() {
        // The request names the company, the customer, the page to fetch and its size. These are
        // read from the login info and the inherited paging fields at call time, so later
        // pageIndex changes do not affect a request already sent.
        Map<String, String> map = new HashMap<>();
        map.put("compId", AppUtils.getLoginInfo().getCompId());
        map.put("custCode", AppUtils.getLoginInfo().getCustCode());
        map.put("currentPage", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        ApiManager.getInstance().fetchGiftHistory(map, new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                GiftHistoryBean historyBean = (GiftHistoryBean) o;
                showGiftHistory(historyBean);
            }

            public void showGiftHistory(GiftHistoryBean bean) {
                // Saved for the load-more check, which compares pageIndex * pageSize against it.
                totalCount = bean.getCount();
                // Closes whichever indicator is active. The initial load, started without a pull,
                // goes through finishLoadMore.
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // Page 1 replaces the list and later pages are appended to it. An empty page 1
                // clears the list, and the empty view is added only when emptyViewEnabled is set.
                if (pageIndex == 1) {
                    if (bean.getData().size() == 0) {
                        adapter.setList(new ArrayList<>());
                        View view = LayoutInflater.from(IntegralExchangeActivity.this).inflate(R.layout.view_empty_invoice, null);
                        if (emptyViewEnabled) {
                            adapter.setEmptyView(view);
                        }
                    } else {
                        adapter.setList(bean.getData());
                    }
                } else {
                    adapter.addData(bean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A failed first page clears the list. A failure on a later page leaves the items
                // already loaded in place and steps pageIndex back so the next pull retries it.
                if (pageIndex == 1) {
                    adapter.setList(new ArrayList<>());
                    View view = LayoutInflater.from(IntegralExchangeActivity.this).inflate(R.layout.view_empty_invoice, null);
                    if (emptyViewEnabled) {
                        adapter.setEmptyView(view);
                    }
                } else {
                    pageIndex--;
                }
            }
        });

    }

    private void loadTips() {
        ApiManager.getInstance().fetchPageScripts(new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                showPageScripts((List<PageScriptList>) o);
            }

            public void showPageScripts(List<PageScriptList> pageScriptList) {
                // Only entries whose function name is "6" affect the tip, and all other entries
                // are ignored. Status 1 shows the entry's content. Any other status hides the tip
                // but keeps its space, because INVISIBLE is used rather than GONE.
                for (PageScriptList ip : pageScriptList) {
                    switch (ip.getFunctionName()) {
                        case "6":
                            if (ip.getStatus() == 1) {
                                binding.tvTips.setText(ip.getContent());
                            } else {
                                binding.tvTips.setVisibility(View.INVISIBLE);
                            }
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing for the analytics agent starts here and ends in onPause under the same
        // screen name.
        MobclickAgent.onPageStart("IntegralExChangeScreen");
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("IntegralExChangeScreen");
    }
}
