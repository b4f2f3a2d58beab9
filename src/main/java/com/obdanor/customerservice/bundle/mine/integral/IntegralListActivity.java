/*
 * Shows the user's points history as a paged list with pull-to-refresh and load-more.
 * initPresenter builds the adapter and listeners and loads page 1. Refresh resets pageIndex to 1,
 * load-more increments it, and every request sends the login's compId and custCode with the
 * current page. The response handler replaces the list on page 1 and appends later pages. It also
 * shows the header image ivTop, hiding it when page 1 is empty or fails, and a failed later page
 * rolls pageIndex back.
 */
package com.obdanor.customerservice.bundle.mine.integral;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.TopListBaseBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.PointshistoryBean;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class IntegralListActivity extends BaseTooBarActivity<TopListBaseBinding, BasePresenterImpl> {

    private PointsHistoryAdapter adapter;

    /**
     * No extras are passed; compId and custCode come from the stored login info each time a
     * request is built.
     */
    public static void start(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, IntegralListActivity.class));
    }

    @Override
    public void initBinding() {
        hideToolbar();
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppUtils.logPageParams(tag, "", "");
    }

    @Override
    public void initPresenter() {
        // Logs the same compId, custCode, page and size values that loadPointsHistory sends,
        // joined with slashes, together with the endpoint.
        AppUtils.logPageParams(tag, AppUtils.getLoginInfo().getCompId() + "/" + AppUtils.getLoginInfo().getCustCode() + "/" + pageIndex + "/" + pageSize, "css-mobile/gift/pointshistory");
        adapter = new PointsHistoryAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.llBack.setOnClickListener(this);
        binding.refreshLayout.setEnableAutoLoadMore(false);//关闭自动加载功能
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh re-enables and clears the empty view before reloading page 1, so the new
                // result decides whether it shows again.
                emptyViewEnabled = true;
                adapter.removeEmptyView();
                pageIndex = 1;
                loadPointsHistory();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pageSize 20 and totalCount 35, after page 1 the product 20 < 35,
                // so page 2 is fetched. After page 2 the product 40 >= 35, and the footer shows no
                // more data without a request.
                if (pageIndex * pageSize >= totalCount){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                pageIndex++;
                loadPointsHistory();
            }
        });
        pageIndex = 1;
        loadPointsHistory();
    }

    @Override
    protected void logEvent() {

    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.ll_back){
            AppUtils.logPathEvent(tag, "15830");
            finish();
        }
    }

    private void loadPointsHistory(){
        // The map is built anew on every call, so pageIndex and the login values are read at
        // request time; all values are sent as strings.
        HashMap<String, String> map = new HashMap<>();
        map.put("compId", AppUtils.getLoginInfo().getCompId());
        map.put("custCode", AppUtils.getLoginInfo().getCustCode());
        map.put("currentPage", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        ApiManager.getInstance().fetchPointsHistory(map, new SubscriberFactory() {
            @Override
            public void onNext(Object result) {
                handleHistory((PointshistoryBean) result);
            }

            public void handleHistory(PointshistoryBean result) {
                totalCount = result.getCount();
                // The header image is shown for any successful response and hidden again only when
                // page 1 comes back empty.
                binding.ivTop.setVisibility(View.VISIBLE);
                if (binding.refreshLayout.getState() == RefreshState.Refreshing){
                    binding.refreshLayout.finishRefresh();
                }else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (pageIndex == 1){
                    if (result.getData().size() == 0){
                        adapter.setList(new ArrayList<>());
                        binding.ivTop.setVisibility(View.GONE);
                        View emptyView = LayoutInflater.from(IntegralListActivity.this).inflate(R.layout.view_empty_integral, null);
                        if (emptyViewEnabled)adapter.setEmptyView(emptyView);
                    }else {
                        adapter.setList(result.getData());
                    }
                }else {
                    adapter.addData(result.getData());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (binding.refreshLayout.getState() == RefreshState.Refreshing){
                    binding.refreshLayout.finishRefresh();
                }else {
                    // A failed load-more finishes normally rather than with no more data, so the
                    // user can pull again to retry.
                    binding.refreshLayout.finishLoadMore();
                }
                if (pageIndex == 1){
                    adapter.setList(new ArrayList<>());
                    binding.ivTop.setVisibility(View.GONE);
                    View emptyView = LayoutInflater.from(IntegralListActivity.this).inflate(R.layout.view_empty_integral, null);
                    if (emptyViewEnabled)adapter.setEmptyView(emptyView);
                }else {
                    // Rolling back keeps pageIndex at the last page that actually loaded. For
                    // example, if loading page 3 fails, pageIndex returns to 2, and the next
                    // load-more requests page 3 again.
                    pageIndex--;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same screen name, so the analytics can match
        // the two.
        MobclickAgent.onPageStart("IntegralListScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("IntegralListScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_list;
    }
}
