/*
 * Shows a paged, pull-to-refresh list of claim progress records for the logged-in user's company
 * and opens the detail page for a tapped row. initPresenter reads the optional "bean" extra,
 * starts loading page 1, then builds the adapter and refresh listeners. Refresh resets pageIndex
 * and load-more advances it, and both call loadClaimProgressList. Its callback records totalCount
 * and ends the refresh widget, then replaces the list, swaps in emptyLayout when page 1 is empty,
 * or appends later pages. pageIndex, pageSize, totalCount and emptyViewEnabled are inherited
 * fields.
 */
package com.obdanor.customerservice.bundle.business.Insurance.policy.schedule;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.InsuFaultProcessBean;
import com.obdanor.customerservice.binding.ScheduleBinding;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ScheduleActivity extends BaseTooBarActivity<ScheduleBinding, BasePresenterImpl> {
    private ScheduleAdapter scheduleAdapter;
    private String bean;

    //启动页面
    public static void start(Context context, String bean) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleText("理赔进度查询");
    }

    @Override
    public void initPresenter() {
        if (getIntent().hasExtra("bean")) {
            bean = getIntent().getStringExtra("bean");
        }
        pageIndex = 1;
        // The request starts before scheduleAdapter is created below. handleResult uses that
        // adapter, so it must be assigned by the time the response is delivered.
        loadClaimProgressList();
        // The logged parameters carry the starting pageIndex of 1.
        AppUtils.logPageParams(tag,
                AppUtils.getLoginInfo().getCustCode() + "/"
                        + AppUtils.getLoginInfo().getCompId() + "/"
                        + pageIndex + "/" + pageSize,
                "css-mobile/api/insure/insuFaultProcessList");
        //初始化适配器
        scheduleAdapter = new ScheduleAdapter(new ArrayList<>());
        // 设置RecyclerView管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(scheduleAdapter);
        //点击某一项才会有效果
        scheduleAdapter.addChildClickViewIds(R.id.tv_application);
        scheduleAdapter.setOnItemChildClickListener((com.chad.library.adapter.base.listener.OnItemChildClickListener) this::onItemChildClick);
        //刷新和加载更多
        binding.refreshLayout.setEnableAutoLoadMore(false);//是否在列表滚动到底部时自动加载更多
        binding.refreshLayout.setEnableNestedScroll(true);//开启嵌套滚动
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * 控件点击监听
     * BaseQuickAdapter adapter    适配器
     * View bindView               点击控件
     * int position                位置
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View bindView, int position) {
        if (bindView.getId() == R.id.tv_application) {
            AppUtils.logPathEvent(tag, "12901");
            //友盟事件
            MobclickAgent.onEvent(context, "insurance_progress_query");
            // The row's majSeqId is the key the detail page uses for its request.
            ScheduleDetailActivity.start(this,scheduleAdapter.getData().get(position).getMajSeqId());
        }
    }

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        emptyViewEnabled = true;
        scheduleAdapter.removeEmptyView();
        pageIndex = 1;
        // The list is shown and emptyLayout hidden before reloading, so an earlier empty result
        // doesn't keep covering the list.
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        loadClaimProgressList();
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // totalCount holds the total count from the last response. For example, with pageSize 10
        // and a count of 25, page 3 gives 30 >= 25 and stops further loading.
        if (pageIndex * pageSize >= totalCount) {
            // Marks no more data, so no request is sent.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            pageIndex++;
            // The list is made visible again in case page 1 had been empty.
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            loadClaimProgressList();
        }
    }

    /**
     * 加载数据
     */
    private void loadClaimProgressList() {
        // Only compId is sent with the paging values; the custCode in the logged string is not
        // part of this request.
        ApiManager.getInstance().fetchInsuFaultProcess(AppUtils.getLoginInfo().getCompId(), pageIndex + "", pageSize + "", new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                handleResult((InsuFaultProcessBean) o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh(false);//结束刷新
                } else if (binding.refreshLayout.getState() == RefreshState.Loading) {
                    // A failed load-more steps pageIndex back so the next pull retries the same
                    // page.
                    pageIndex--;
                    binding.refreshLayout.finishLoadMore(false);//结束加载
                }
            }

            public void handleResult(InsuFaultProcessBean result) {
                // Stored first so the next onLoadMore check uses this response's count.
                totalCount = result.getCount();
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh();//结束刷新
                } else {
                    binding.refreshLayout.finishLoadMore();//结束加载
                }
                if (pageIndex == 1) {
                    if (result.getData().size() == 0) {
                        scheduleAdapter.setList(new ArrayList<InsuFaultProcessBean.DataBean>());
                        // An empty first page hides the RecyclerView and shows emptyLayout, rather
                        // than using an adapter empty view.
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        scheduleAdapter.setList(result.getData());

                    }
                } else {
                    // Later pages are appended to the rows already shown.
                    scheduleAdapter.addData(result.getData());
                }
            }
        });
    }

    /**
     * 控件点击事件
     *
     * @param viewId 控件id
     */
    @Override
    protected void onViewClick(int viewId) {

    }

    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_schedule;
    }
}
